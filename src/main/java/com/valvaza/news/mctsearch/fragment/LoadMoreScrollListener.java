/*
 * Tells the search result fragment to report visible exposure each time the recycler view's scroll
 * comes to rest. Scroll deltas are only passed on to the superclass.
 */
package com.valvaza.news.mctsearch.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener for recycler view scroll; notifies the fragment once scrolling stops.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Held for the listener's lifetime; the fragment is the target of every idle notification.
     */
    final SearchResultFragment fragment;

    LoadMoreScrollListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state triggers a report, so a fling reports once when it stops instead of
        // on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.reportVisibleExposure();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
