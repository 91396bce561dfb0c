package com.valvaza.news.mctbase.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * An item click listener that ignores clicks coming within one second of the last handled one.
 */
public abstract class ThrottledItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onThrottledItemClick(adapter, view, position);
        }
    }

    public abstract void onThrottledItemClick(BaseQuickAdapter adapter, View view, int position);
}
