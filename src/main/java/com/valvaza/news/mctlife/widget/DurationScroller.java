/*
 * A Scroller that gives every scroll one stored duration, 1000 ms unless setDuration changes it.
 * The four-argument startScroll forwards to the five-argument one, which drops the caller's
 * duration and uses the stored value.
 */
package com.valvaza.news.mctlife.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 使用固定滚动时长的scroller
 */

public class DurationScroller extends Scroller {

    private int duration = 1000;

    public DurationScroller(Context context, Interpolator interpolator){
        super(context, interpolator);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration){
        // 忽略传入的时长，始终使用设置的时长
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
