package com.valvaza.news.mctsearch.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager whose vertical scrolling can be switched off, so a list inside an outer
 * scroll view lays out at full height.
 */
public class ScrollLinearLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
