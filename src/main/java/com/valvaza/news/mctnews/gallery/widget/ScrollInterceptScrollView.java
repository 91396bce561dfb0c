/*
 * ScrollView that takes over a touch gesture once the finger has moved vertically more than the
 * system touch slop from where it went down. The down position is recorded in ACTION_DOWN and
 * compared on each ACTION_MOVE; until the threshold is passed, the decision is left to
 * ScrollView's own interception.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * Description： 纵向滑动超过最小触发距离时拦截触摸事件的ScrollView
 */
public class ScrollInterceptScrollView extends ScrollView {
    private int touchSlop;//最小触发距离
    private int downX;//按下点的X坐标
    private int downY;//按下点的Y坐标

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration conf = ViewConfiguration.get(context);
        // The scaled slop is the distance in pixels, adjusted for screen density, that the system
        // treats as the start of a drag.
        touchSlop = conf.getScaledTouchSlop();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, so they stay comparable across
                // events even if this view moves during the gesture.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Strictly greater than the slop: with a slop of 8 and a down point at y 100, a
                // move to 109 intercepts and a move to 108 does not.
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
