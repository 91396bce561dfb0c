/*
 * Watches the notice list's scrolling while the refresh layout is refreshing and calls the
 * layout's show and hide based on the scroll position. Nothing happens when the layout is not
 * refreshing or when the first visible row has no view.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;

class NoticeScrollListener extends RecyclerView.OnScrollListener {
    final NoticeFragment fragment;

    NoticeScrollListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        View itemView = linearLayoutManager.findViewByPosition(firstVisibleItem);
        if (itemView != null) {
            int itemTop = itemView.getTop();
            int itemHeight = itemView.getHeight();
            // Estimates the scroll offset as if every row had the first visible row's height. For
            // example, row 2 with height 100 and top -30 gives 230, and only the very top of the
            // list gives 0.
            int firstPosition = firstVisibleItem * itemHeight - itemTop;
            if (fragment.refreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                // While refreshing, show then hide runs on every scroll, and show is called again
                // only at offset 0.
                fragment.refreshLayout.show();
                fragment.refreshLayout.hide();
                if (firstPosition == 0) {
                    fragment.refreshLayout.show();
                }

            }
        }
    }
}
