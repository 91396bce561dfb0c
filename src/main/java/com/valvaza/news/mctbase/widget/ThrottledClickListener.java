package com.valvaza.news.mctbase.widget;

import android.view.View;

/**
 * A click listener that ignores clicks coming within one second of the last handled one, so a
 * double tap does not open a page twice.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(View v);
}
