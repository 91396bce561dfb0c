package com.valvaza.news.mctmine.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box whose ring fills with the checked colour while the white centre shrinks away,
 * after which a tick is drawn stroke by stroke. A tap toggles it with that animation;
 * setChecked(checked, true) animates, setChecked(checked) jumps to the state.
 */
public class SmoothCheckBox extends View implements Checkable {
    private static final int ANIM_DURATION = 300;

    int checkedColor = Color.parseColor("#FB4846");
    /** Ring colour when unchecked. */
    int baseColor = Color.parseColor("#DFDFDF");
    /** Ring colour the uncheck animation starts from (the checked colour). */
    int uncheckedColor = checkedColor;
    /** Ring colour now. */
    int currentColor = baseColor;
    float colorFraction;
    /** Scale of the white centre: 1 unchecked, 0 checked. */
    float scaleFraction = 1f;
    boolean tickDrawing;
    float drawnDistance;

    private boolean checked;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centrePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        centrePaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.WHITE);
        setOnClickListener(new SmoothCheckBoxClickListener(this));
    }

    /** Mixes two colours channel by channel; fraction 0 gives from, 1 gives to. */
    public static int blendColor(int from, int to, float fraction) {
        return Color.argb((int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        tickDrawing = checked;
        scaleFraction = checked ? 0f : 1f;
        currentColor = checked ? checkedColor : baseColor;
        drawnDistance = checked ? tickLength() : 0f;
        invalidate();
    }

    public void setChecked(boolean checked, boolean animate) {
        if (!animate) {
            setChecked(checked);
            return;
        }
        this.checked = checked;
        tickDrawing = false;
        drawnDistance = 0f;
        if (checked) {
            startCheckedAnimation();
        } else {
            startUncheckedAnimation();
        }
    }

    void startCheckedAnimation() {
        ValueAnimator scale = ValueAnimator.ofFloat(1f, 0f);
        scale.setDuration(ANIM_DURATION * 2 / 3);
        scale.addUpdateListener(new SmoothCheckBoxScaleListener(this));
        scale.start();
        ValueAnimator color = ValueAnimator.ofFloat(0f, 1f);
        color.setDuration(ANIM_DURATION * 2 / 3);
        color.addUpdateListener(new SmoothCheckBoxCheckedColorListener(this));
        color.start();
        postDelayed(new SmoothCheckBoxEnableRunnable(this), ANIM_DURATION);
    }

    void startUncheckedAnimation() {
        ValueAnimator scale = ValueAnimator.ofFloat(0f, 1f);
        scale.setDuration(ANIM_DURATION);
        scale.addUpdateListener(new SmoothCheckBoxProgressListener(this));
        scale.start();
        ValueAnimator color = ValueAnimator.ofFloat(1f, 0f);
        color.setDuration(ANIM_DURATION);
        color.addUpdateListener(new SmoothCheckBoxColorAnimatorListener(this));
        color.start();
    }

    private float tickLength() {
        float w = getMeasuredWidth();
        return w * 0.2f * 1.414f + w * 0.4f * 1.414f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getMeasuredWidth();
        float c = w / 2f;
        ringPaint.setColor(currentColor);
        canvas.drawCircle(c, c, c, ringPaint);
        canvas.drawCircle(c, c, (c - w / 15f) * scaleFraction, centrePaint);
        if (!tickDrawing || !checked) {
            return;
        }
        // Two strokes: down-right from (0.27w, 0.5w), then up-right to (0.75w, 0.35w).
        float firstLength = w * 0.2f * 1.414f;
        float total = tickLength();
        tickPaint.setStrokeWidth(w / 10f);
        tickPath.reset();
        tickPath.moveTo(w * 0.27f, w * 0.5f);
        float first = Math.min(drawnDistance, firstLength) / firstLength;
        float midX = w * 0.27f + w * 0.2f * first;
        float midY = w * 0.5f + w * 0.2f * first;
        tickPath.lineTo(midX, midY);
        if (drawnDistance > firstLength) {
            float second = (drawnDistance - firstLength) / (total - firstLength);
            tickPath.lineTo(midX + (w * 0.75f - midX) * second, midY + (w * 0.35f - midY) * second);
        }
        canvas.drawPath(tickPath, tickPaint);
        if (drawnDistance < total) {
            drawnDistance = Math.min(total, drawnDistance + Math.max(w / 20f, 3f));
            postDelayed(new SmoothCheckBoxInvalidateRunnable(this), 10);
        }
    }
}
