/*
 * Triggers an exposure report on the life result fragment each time the list comes to rest, so
 * rows scrolled into view are reported when motion stops rather than on every scroll frame.
 */
package com.valvaza.news.mctsearch.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ExposureScrollListener extends RecyclerView.OnScrollListener {
    final SearchLifeResultFragment fragment;

    ExposureScrollListener(SearchLifeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.reportVisibleExposure();
        }
    }
}
