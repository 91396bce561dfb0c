/*
 * Draws a round press-and-hold record button with a prompt line and an arrow above it, and runs a
 * timed recording cycle that it reports through a RecordListener. A touch down while idle
 * schedules RecordStartTask after 500 ms. If permissions are granted, that task switches to the
 * recording state, calls recordStart and starts RecordCountdownTimer, whose ticks advance a
 * progress arc through updateProgress. Releasing or cancelling the touch while recording, or the
 * timer running out, goes through notifyRecordEnd, which calls recordEnd and returns the view to
 * idle. The state field is shared by onDraw, onTouchEvent and these callbacks, and it decides both
 * what is drawn and what a release does.
 */
package com.valvaza.news.mctTranslate.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

public class RecordButton extends View{
    private int arcColor = 0xFF1AAD19; //圆弧颜色
    private int recordingFillColor = 0xFFDDDDDD; //内部填充色（录制中）
    private int idleFillColor = 0xFF999999; //内部填充色（平时）
    private int recordingRingColor = 0xFFF40000; //内部圆环颜色（录制中）
    private int textColor = 0xFF333333;

    //圆弧的上底
    private int bottomMargin = AppUtils.dpToPx(8);
    /**
     * Extra horizontal room added to the diameter. It sets the measured width, and half of it pads
     * each side of the circle.
     */
    private int defaultWidth = AppUtils.dpToPx(150);

    /**
     * Recording length in milliseconds; it is both the timer length and the divisor for the arc
     * angle.
     */
    private int duration; //event duration
    /**
     * Despite its name, updateProgress stores the elapsed milliseconds here, and recordEnd
     * receives that value.
     */
    private int remainingSeconds;
    private int diameter;
    private Paint paint;
    private Paint textPaint;
    private RectF arcRect;
    /**
     * The progress arc's sweep in degrees, from 0 when recording starts to 360 when the time is
     * up.
     */
    private float sweepAngle; // 一个圆的度数
    private float innerRadius;
    private float outerRadius;
    private float radius;
    private float strokeWidth;
    private float centerX;
    private float centerY;
    /**
     * The only values assigned are 1 (idle) and 4 (recording). onDraw and stopRecord branch on
     * them.
     */
    private int state; // 1: idle; 4: recording;
    private RecordListener listener;
    private RecordStartTask startTask;

    private Context context;
    private String beginText;
    private String releaseText;
    private Rect textBounds;
    private Bitmap iconBitmap;
    private Bitmap arrowBitmap;
    private int iconRes;
    private RecordCountdownTimer countdown;

    public RecordButton(Context context) {
        this(context, null);

    }

    public RecordButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if(attrs!=null){
            TypedArray attributes = context.obtainStyledAttributes(attrs,
                    R.styleable.recordButton, 0, 0);
            // Reads index 0 of the recordButton styleable and falls back to 135dp. With no
            // attributes, as with the one-argument constructor, diameter stays 0 and every derived
            // size is 0.
            diameter = (int) attributes.getDimension(0, AppUtils.dpToPx(135));
            attributes.recycle();
        }


        beginText = getResources().getString(R.string.record_press_to_begin);
        releaseText = getResources().getString(R.string.record_release_to_translate);

        iconRes = R.mipmap.icon_voice_white;

        // The outer radius is the full half-diameter, which is where the recording-state grey disc
        // is drawn. The inner disc is 70% of it, so with a 135 px diameter the radii are 67.5 and
        // 47.25.
        radius = diameter / 2f;
        outerRadius = radius;
        innerRadius = outerRadius * 0.7f;
        // The arc stroke is 1/15 of the diameter, for example 9 px for a 135 px button.
        strokeWidth = diameter / 15f;

        paint = new Paint();
        paint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(AppUtils.spToPx(15.0F));


        sweepAngle = 0;
        startTask = new RecordStartTask();
        state = 1;

        duration = 30000;
        textBounds = new Rect();
        textPaint.getTextBounds(beginText, 0, beginText.length(), textBounds);
        iconBitmap = BitmapFactory.decodeResource(context.getResources(), iconRes);
        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.down_arrow);
        // The tick interval of duration/360 gives about one tick per degree of arc. For example,
        // 30000/360 is 83 ms after integer division.
        countdown = new RecordCountdownTimer(duration, duration / 360);

        // Centers the circle horizontally in a measured width of diameter + defaultWidth.
        centerX = (diameter + defaultWidth) / 2.0f;
        // Places the circle below the prompt text, the arrow and bottomMargin, so its bottom edge
        // lands exactly at the measured height set in onMeasure.
        centerY = textBounds.height() + arrowBitmap.getHeight() + diameter/2 + bottomMargin ;


        // The rectangle is inset by half the stroke width on each side, so the stroked arc stays
        // inside the outer radius.
        arcRect = new RectF(centerX - (radius - strokeWidth / 2.0f), centerY - (radius - strokeWidth / 2.0f),
                centerX + (radius - strokeWidth / 2.0f), centerY + (radius - strokeWidth / 2.0f));
    }

    /**
     * Before Android M, permissions are granted at install, so the check is skipped. Recording
     * needs both storage and audio to be granted.
     */
    private boolean getPermissions() {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M) return true;
        int storageResult = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int audioResult = ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO);

        return storageResult == PackageManager.PERMISSION_GRANTED &&
                audioResult == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The arc drawn during recording leaves the shared paint in STROKE style, so the fill
        // style must be restored before the discs are drawn again.
        paint.setStyle(Paint.Style.FILL);

        //内部悬浮圆点绘制
        if (state == 4) {
            paint.setColor(recordingFillColor);
            canvas.drawCircle(centerX, centerY, outerRadius, paint);
            paint.setColor(recordingRingColor);
        } else {
            paint.setColor(idleFillColor);
        }

        canvas.drawCircle(centerX, centerY, innerRadius, paint);
        //绘制小图标
        canvas.drawBitmap(iconBitmap, centerX - iconBitmap.getWidth() / 2,
                centerY - iconBitmap.getHeight() / 2, paint);


        //绘制带进度前景圆圈
        if (state == 4) {

            paint.setColor(arcColor);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // The arc starts at -90 degrees, which is 12 o'clock, and grows clockwise by
            // sweepAngle.
            canvas.drawArc(arcRect, -90, sweepAngle, false, paint);
            // textBounds is recomputed for the text actually drawn, and the arrow placed below it
            // also depends on that height.
            textPaint.getTextBounds(releaseText, 0, releaseText.length(), textBounds);

            canvas.drawText(releaseText, centerX - textBounds.width() / 2, textBounds.height(), textPaint);


        } else {

            textPaint.getTextBounds(beginText, 0, beginText.length(), textBounds);
            canvas.drawText(beginText, centerX - textBounds.width() / 2, textBounds.height(), textPaint);
        }

        //绘制向下箭头
        canvas.drawBitmap(arrowBitmap, centerX - arrowBitmap.getWidth() / 2,
                textBounds.height() + arrowBitmap.getHeight(), paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size ignores the parent's constraints. Because the height uses textBounds
        // from the last getTextBounds call, it follows whichever prompt was measured most
        // recently.
        setMeasuredDimension(diameter + defaultWidth,
                diameter + textBounds.height() + arrowBitmap.getHeight() + bottomMargin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Multi-touch downs are ignored, so a second finger cannot schedule another start.
                if (event.getPointerCount() > 1) break;
                if (state == 1) {
                    // The 500 ms delay means a quick tap, released before the task runs, is
                    // cancelled by stopRecord and never starts recording.
                    postDelayed(startTask, 500);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(listener!=null){
                    if(state==2){

                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both a normal release and a system cancel end the gesture, which clears any
                // pending start.
                stopRecord();
                break;
        }

        // Returning true for every event keeps the later MOVE and UP events coming to this view.
        return true;
    }

    public void setCaptureLisenter(RecordListener listener) {
        this.listener = listener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // CountDownTimer fixes its length when it is built, so a new timer is needed for a new
        // duration. The tick interval again gives about one tick per degree.
        countdown = new RecordCountdownTimer(duration, duration / 360);
    }

    /*状态码
    *1:IDLE
    *4:RECORDING
    * */
    public void setErrorStatus(String text) {
        // Forces the idle state so the new text is drawn as the prompt on the next draw.
        state = 1;
        this.beginText = text;
        invalidate();
    }

    private class RecordStartTask implements Runnable {
        @Override
        public void run() {

            // This runs on the UI thread through postDelayed. It only enters recording when both
            // permissions are already granted.
            if (getPermissions()) {
                state = 4;
                if (listener != null) {
                    listener.recordStart();
                }
                countdown.start();
            } else {
                state = 1;
                // The context must be an Activity for this cast. Request code 1 asks for both
                // permissions at once, and the button stays idle until the user presses again.
                ActivityCompat.requestPermissions((Activity)context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO }, 1);
            }

        }
    }

    private class RecordCountdownTimer extends CountDownTimer {

        RecordCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // A final update with 0 remaining fills the whole 360 degrees and records the full
            // duration as elapsed, before the end is reported.
            updateProgress(0);
            notifyRecordEnd();
        }
    }

    private void notifyRecordEnd() {
        // The listener gets the elapsed milliseconds before resetState clears the arc and returns
        // to idle.
        if (listener != null)
            listener.recordEnd(remainingSeconds);
        resetState();


    }

    private void resetState() {
        state = 1;
        sweepAngle = 0;
        invalidate();
    }

    private void updateProgress(long millisUntilFinished) {
        // Example: with a duration of 30000 and 12000 remaining, this stores 18000 elapsed
        // milliseconds.
        remainingSeconds = (int) (duration - millisUntilFinished);
        // Example: with 15000 of 30000 remaining, the sweep is 360 - 0.5 × 360, which is 180
        // degrees.
        sweepAngle = 360 - (millisUntilFinished / (float) duration * 360);
        invalidate();
    }

    private void stopRecord() {
        // This drops a start that is still waiting in its 500 ms delay, so releasing early never
        // begins recording.
        removeCallbacks(startTask);
        switch (state) {
            case 2:
                if(listener == null) state = 1;
                break;
            case 4:
                // The timer is cancelled before reporting, so a late onFinish cannot report the
                // end a second time.
                countdown.cancel();
                notifyRecordEnd();
                break;
        }
    }

    /**
     * No redraw is requested here; the new texts appear on the next draw or measure.
     */
    public void setTexts(String begin, String release) {
        this.beginText = begin;
        this.releaseText = release;
    }
}
