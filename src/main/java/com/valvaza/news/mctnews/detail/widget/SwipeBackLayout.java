package com.valvaza.news.mctnews.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 滑动返回: the content can be dragged away from one edge; let go far or fast enough and the
 * activity finishes. While the content moves, the layout's background fades.
 */
public class SwipeBackLayout extends ViewGroup {

    public enum DragEdge {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * A release faster than this (px/s) finishes the activity whatever the distance.
     */
    private static final double AUTO_FINISHED_SPEED_LIMIT = 2000.0;

    DragEdge dragDirectMode = DragEdge.TOP;
    float lastX;
    float lastY;
    float currentX;
    float currentY;
    float offsetX;
    float offsetY;

    private final ViewDragHelper viewDragHelper;
    private View target;
    private boolean enablePullToBack = true;
    private int draggingOffset;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragDirectMode = dragEdge;
    }

    public void setEnablePullToBack(boolean enablePullToBack) {
        this.enablePullToBack = enablePullToBack;
    }

    /**
     * Called while the content moves, with the fraction of the way to the finishing edge.
     */
    protected void onDragProgress(float fraction) {
    }

    private void ensureTarget() {
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
            target.setOnTouchListener(new SwipeBackTouchListener(this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (target != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        return isEnabled() && enablePullToBack && viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private boolean isVertical() {
        return dragDirectMode == DragEdge.TOP || dragDirectMode == DragEdge.BOTTOM;
    }

    private int getDragRange() {
        return isVertical() ? getHeight() : getWidth();
    }

    private void finish() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            activity.finish();
            activity.overridePendingTransition(0, android.R.anim.fade_out);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == target && enablePullToBack;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return isVertical() ? getHeight() : 0;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return isVertical() ? 0 : getWidth();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (!isVertical()) {
                return getPaddingTop();
            }
            if (dragDirectMode == DragEdge.TOP) {
                return Math.max(getPaddingTop(), Math.min(top, getHeight()));
            }
            return Math.max(-getHeight(), Math.min(top, getPaddingTop()));
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (isVertical()) {
                return getPaddingLeft();
            }
            if (dragDirectMode == DragEdge.LEFT) {
                return Math.max(getPaddingLeft(), Math.min(left, getWidth()));
            }
            return Math.max(-getWidth(), Math.min(left, getPaddingLeft()));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            draggingOffset = Math.abs(isVertical() ? top - getPaddingTop() : left - getPaddingLeft());
            onDragProgress(Math.min(1f, (float) draggingOffset / getDragRange()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            double speed = Math.abs(isVertical() ? yvel : xvel);
            if (draggingOffset >= getDragRange() / 4 || speed > AUTO_FINISHED_SPEED_LIMIT) {
                finish();
                return;
            }
            if (viewDragHelper.settleCapturedViewAt(getPaddingLeft(), getPaddingTop())) {
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        }
    }
}
