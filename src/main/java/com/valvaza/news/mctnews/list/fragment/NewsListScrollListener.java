/*
 * Scroll listener that has the fragment report item exposure each time the list comes to rest, not
 * on every scrolled frame.
 */
package com.valvaza.news.mctnews.list.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class NewsListScrollListener extends RecyclerView.OnScrollListener {
    final NewsListFragment fragment;

    NewsListScrollListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the change to SCROLL_STATE_IDLE triggers a report, so each scroll or fling that
        // ends causes one report.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.reportExposure();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }
}
