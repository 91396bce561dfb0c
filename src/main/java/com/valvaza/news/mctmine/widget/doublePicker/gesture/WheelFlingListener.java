/*
 * Turns a fling gesture into wheel motion: only the vertical velocity is passed to the wheel's
 * scrollBy, the horizontal velocity is dropped, and returning true tells the gesture detector the
 * fling was consumed.
 */
package com.valvaza.news.mctmine.widget.doublePicker.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valvaza.news.mctmine.widget.doublePicker.WheelView.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }
}
