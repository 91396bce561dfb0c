/*
 * Draws a floating circular progress badge and lets the user drag it around its parent. The
 * radius, stroke width and colours come from the TasksCompletedView styled attributes, and onDraw
 * paints a filled circle, a full ring, a clockwise progress arc starting at the top and a centred
 * countdown icon. During a touch the view follows the finger inside its parent; on release it
 * slides to the left or right screen edge and saves its translation in user preferences, which
 * onAttachedToWindow restores. A release within 10 px of the press opens TaskCenterActivity.
 * setProgress stores the value and schedules a redraw.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.socks.library.KLog;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

//根据进度情况动态变化的水球
public class CompletedView extends View implements View.OnTouchListener {
    private float strokeWidth;
    private float radius, arcRadius;
    private Paint fillPaint, ringPaint, progressPaint, textPaint;

    private int centerColor, ringColor, progressColor;
    private int maxProgress = 100;
    private float progress = 0;//当前进度
    private Bitmap countdownBitmap;
    private int iconMargin;
    private float offsetX, offsetY;
    private float downRawX, downRawY;
    private int screenWidth;
    private int measuredSize;
    private int centerX;
    private int centerY;

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyle(context, attrs);//读取在xml中设置的属性
        initPaints();//初始化一些画笔
    }

    private void readStyle( Context context, AttributeSet attrs){
        //读取自定义属性
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, com.valvaza.news.R.styleable.TasksCompletedView,0,0);
        // Attributes are read by their position in the styleable array, so reordering that array
        // changes which value lands where; unset values fall back to 80 px radius, 10 px stroke
        // and opaque white colours.
        radius = array.getDimension(1, 80);
        strokeWidth = array.getDimension(4,10 );
        centerColor = array.getColor(0, 0xFFFFFFFF);
        progressColor = array.getColor(3,0xFFFFFFFF);
        ringColor = array.getColor(2, 0xFFFFFFFF);
        array.recycle();

        // The ring is pulled inside the filled circle: with radius 80, stroke 10 and dpToPx(2)
        // returning 4, arcRadius is 80 - 5 - 4 = 71, so the stroke spans 66 to 76 px from the
        // centre.
        arcRadius = radius - strokeWidth / 2  - AppUtils.dpToPx(2);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        //设置上次浮动时的位置
        if (SharedPrefUtils.getUserFloat(getContext(), "lastX")!=0f){
            setTranslationX(SharedPrefUtils.getUserFloat(getContext(), "lastX"));
        }
        if (SharedPrefUtils.getUserFloat(getContext(), "lastY")!=0f){
            setTranslationY(SharedPrefUtils.getUserFloat(getContext(), "lastY"));
        }
    }

    /**
     * 初始化一些画笔（paint)
     */
    private void initPaints() {

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);// 抗锯齿
        fillPaint.setColor(centerColor);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);// 抗锯齿
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//抗锯齿
        // 圆环的颜色
        progressPaint.setColor(progressColor);
        // 外层矩形的填充风格,空心
        progressPaint.setStyle(Paint.Style.STROKE);
        //圆环的宽度
        progressPaint.setStrokeWidth(strokeWidth);

        //文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true); // 使画笔具有抗锯齿功能
        textPaint.setStyle(Paint.Style.FILL);
        // 画笔的颜色
        textPaint.setColor(progressColor);
        // 字体大小
        textPaint.setTextSize(radius / 2);

        // The icon is decoded once here; onDraw skips it when decoding returned null.
        countdownBitmap = BitmapFactory.decodeResource(getResources(), com.valvaza.news.R.drawable.ic_countdown_img);
        iconMargin = AppUtils.dpToPx(20);
        setOnTouchListener(this);

        // The screen width is captured once at construction and is what onTouch uses to choose and
        // reach the snapping edge.
        screenWidth = AppUtils.getScreenWidth(getContext());
        // The cast truncates radius + strokeWidth before doubling: 80 + 10 gives 180 px, and 80.6
        // + 10 also gives 90 * 2 = 180.
        measuredSize = (int)(radius+strokeWidth)*2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is recomputed from the actual size on every draw rather than cached from
        // measurement.
        centerX = getWidth()/2;
        centerY = getHeight()/2;
        //中间填充圆
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        //最外层环形
        RectF oval = new RectF();
        oval.left = centerX-arcRadius ;
        oval.top = centerY -arcRadius;
        // left + 2 * arcRadius, i.e. centerX + arcRadius, making a square box of side 2 *
        // arcRadius around the centre.
        oval.right = centerX - arcRadius + arcRadius * 2;
        oval.bottom = centerY - arcRadius + arcRadius * 2;
        canvas.drawArc(oval,0,360, false, ringPaint);
        if (progress > 0) {
            RectF oval2 = new RectF();
            oval2.left = centerX - arcRadius;
            oval2.top = centerY - arcRadius;
            oval2.right = centerX - arcRadius + arcRadius * 2;
            oval2.bottom = centerY - arcRadius + arcRadius * 2;
            // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise in
            // proportion to progress: progress 25 of maxProgress 100 sweeps 90 degrees.
            canvas.drawArc(oval2, -90, progress / maxProgress * 360, false, progressPaint);  //绘制进度圆弧
        }

        //绘制计时时钟
        if (countdownBitmap != null){
            //居中显示
            canvas.drawBitmap(countdownBitmap, centerX - countdownBitmap.getWidth()/2, centerY - countdownBitmap.getHeight()/2, fillPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure spec is ignored; the view is always a square of measuredSize.
        setMeasuredDimension(measuredSize, measuredSize);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        //阻止父级scrollview滑动导致无法移动此view
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                //记录点击坐标
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset is the view position minus the finger position, so on ACTION_MOVE raw
                // + offset keeps the grabbed point under the finger.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                // 限制在父布局范围内
                float mx = event.getRawX()+offsetX;
                float my = event.getRawY()+offsetY;
                mx = Math.max(0, mx);
                my = Math.max(0, my);
                // The upper bound is applied after the lower one, so a view larger than its parent
                // gets a negative position rather than 0.
                mx = Math.min(parentWidth - viewWidth, mx);
                my = Math.min(parentHeight - viewHeight, my);
                // A zero duration moves the view immediately while still going through its
                // property animator.
                view.animate().x(mx).y(my).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                //判断是否要贴边移动
                if (getX() + getWidth() / 2.0F > screenWidth / 2) {
                    // 在右边
                    ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), 0).setDuration(250).start();
                    SharedPrefUtils.saveUserFloat(getContext(), "lastX", 0f);
                    SharedPrefUtils.saveUserFloat(getContext(), "lastY", getTranslationY());
                } else {
                    // 在左边
                    ObjectAnimator.ofFloat(this, "translationX", getTranslationX(), -screenWidth+getWidth()).setDuration(250).start();
                    SharedPrefUtils.saveUserFloat(getContext(), "lastX", -screenWidth+getWidth());
                    SharedPrefUtils.saveUserFloat(getContext(), "lastY", getTranslationY());
                }
                // Movement is measured from the ACTION_DOWN point; under 10 px on both axes counts
                // as a tap, which happens after the edge snap has already started.
                float moveX = event.getRawX() - downRawX;
                float moveY = event.getRawY() - downRawY;
                if(Math.abs(moveX) < 10 && Math.abs(moveY) < 10) {
                    // Any exception from starting the activity is logged, and the tap still
                    // reaches performClick.
                    try {
                        //点击当前view，跳转进入任务界面
                        Intent intent = new Intent(getContext(), TaskCenterActivity.class);
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    return performClick();
                }
                return true;
        }
        // Actions other than down, move and up, such as ACTION_CANCEL, go to the View's default
        // touch handling.
        return super.onTouchEvent(event);
    }

    /**
     * No clamping is done here, and postInvalidate lets callers update progress from a non-UI
     * thread.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        //实时刷新
        postInvalidate();
    }
}
