package com.valvaza.news.mctnews.detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * SwipeBackLayout around a ViewPager: a multi-touch event the pager cannot take
 * (IllegalArgumentException "pointerIndex out of range") is dropped, and the black background
 * fades while the content is dragged, unless that is switched off.
 */
public class ViewPagerFixSwipeBackLayout extends SwipeBackLayout {

    private boolean enableBackgroundChange = true;

    public ViewPagerFixSwipeBackLayout(Context context) {
        super(context);
    }

    public ViewPagerFixSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableBackgroundChange(boolean enableBackgroundChange) {
        this.enableBackgroundChange = enableBackgroundChange;
    }

    @Override
    protected void onDragProgress(float fraction) {
        if (enableBackgroundChange) {
            setBackgroundColor(Color.argb((int) (255 * (1 - fraction)), 0, 0, 0));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
