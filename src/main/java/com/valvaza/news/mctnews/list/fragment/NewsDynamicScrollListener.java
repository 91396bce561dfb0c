/*
 * Watches the news list's scroll offset while a refresh is running and shows the refresh layout
 * only when the list is back at its very top.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;

class NewsDynamicScrollListener extends RecyclerView.OnScrollListener {

    final NewsDynamicFragment fragment;

    NewsDynamicScrollListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires the RecyclerView to use a LinearLayoutManager; if no view is found for
        // the first visible position, nothing happens.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItem = layoutManager.findViewByPosition(position);
        if (firstVisibleItem != null) {
            int itemHeight = firstVisibleItem.getHeight();
            // Estimates the scroll offset as if every row had the first visible row's height; for
            // example, position 2, height 300 and top -50 give 2 * 300 + 50 = 650.
            int scrollY = position * itemHeight - firstVisibleItem.getTop();

            if (fragment.mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                // During a refresh the layout is hidden on every scroll and shown again only when
                // scrollY is 0, that is, when the first row sits at the top with top 0.
                fragment.mRefreshLayout.hide();
                if (scrollY == 0) {
                    fragment.mRefreshLayout.show();
                }
            }
        }
    }
}
