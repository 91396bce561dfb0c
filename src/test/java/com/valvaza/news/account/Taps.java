package com.valvaza.news.account;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvaza.news.AppHost;
import com.valvaza.news.mctutils.AppUtils;

/** A finger tap as the screens of this part take it: their touch listeners drop a tap within a second of the last. */
final class Taps {

    private Taps() {
    }

    static void tap(View view) throws InterruptedException {
        long wait = AppUtils.lastClickTime + 1000 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait + 10);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.settle();
    }
}
