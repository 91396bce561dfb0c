/*
 * Toggles the read-more bar while the list scrolls. It shows the bar at the bottom of the list and
 * hides it elsewhere, and does nothing once the fragment has pinned the bar.
 */
package com.valvaza.news.mctranking.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ReadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final RankingFragment fragment;

    ReadMoreScrollListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // readMoreShown is set only after a 4-item result, and then the bar stays visible whatever
        // the scroll position.
        if (fragment.readMoreShown) {
            return;
        }
        // isAtBottom compares extent plus offset with range, so a list too short to scroll also
        // counts as at the bottom.
        if (fragment.isAtBottom(recyclerView)){
            fragment.llReadMore.setVisibility(View.VISIBLE);
        } else {
            fragment.llReadMore.setVisibility(View.GONE);
        }
    }
}
