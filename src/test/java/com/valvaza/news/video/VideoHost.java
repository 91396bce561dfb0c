package com.valvaza.news.video;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvaza.news.AppHost;

import java.time.Duration;

/** A swipe up, as the video tests make it. */
final class VideoHost {

    private VideoHost() {
    }

    /** A finger drawn from the lower to the upper part of the view, then the time for it to settle. */
    static void swipeUp(View view) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, from = view.getHeight() * 0.8f, to = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
        AppHost.passTime(Duration.ofSeconds(1));
    }
}
