/*
 * Keeps the refresh header of WorksFragment in step with list scrolling while a refresh is
 * running. It estimates how far the list has scrolled and leaves the header showing only when that
 * offset is zero.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;

class WorksFragmentScrollListener extends RecyclerView.OnScrollListener {
    final WorksFragment fragment;

    WorksFragmentScrollListener(WorksFragment worksFragment) {
        this.fragment = worksFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast assumes the list uses a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View firstView = linearLayoutManager.findViewByPosition(firstPosition);
        if (firstView != null) {
            // The offset assumes every row is as tall as the first visible one: position 2, height
            // 300 and top -50 give 600 + 50 = 650, while position 0 with top 0 gives 0.
            int height = (firstPosition * firstView.getHeight()) - firstView.getTop();
            if (this.fragment.refreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                // Showing then hiding leaves the header hidden whenever the offset check below
                // fails.
                this.fragment.refreshLayout.show();
                this.fragment.refreshLayout.hide();
                // 只有滚动到顶部时才保持刷新头可见
                if (height == 0) {
                    this.fragment.refreshLayout.show();
                }
            }
        }
    }
}
