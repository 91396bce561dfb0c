/*
 * Refresh-layout listener for the news list. A pull-to-refresh starts the fragment's refresh
 * routine. While the header retracts after a finished refresh, it raises the layout's top margin
 * so the space kept for the TipView stays in place. The footer, state, load-more and other header
 * callbacks are empty.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.valvaza.news.mctbase.widget.TipView;

class NewsListRefreshListener implements OnMultiListener {
    final NewsListFragment fragment;

    NewsListRefreshListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFooterFinish(RefreshFooter refreshFooter, boolean success) {
    }

    @Override
    public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int extendHeight) {
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int extendHeight) {
    }

    @Override
    public void onHeaderFinish(RefreshHeader refreshHeader, boolean success) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Acts only after the refresh has finished and the finger is off the screen, while the
        // header offset is below DEFAULT_MARGIN. The sum of offset and topMargin is held at
        // DEFAULT_MARGIN. For example, if DEFAULT_MARGIN were 40 and offset 15, topMargin becomes
        // 25, and at offset 0 it reaches the full 40.
        if (fragment.mRefreshLayout.getState() == RefreshState.RefreshFinish) {
            if (!isDragging) {
                if (offset < TipView.DEFAULT_MARGIN) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.mRefreshLayout.getLayoutParams();
                    params.topMargin = TipView.DEFAULT_MARGIN - offset;
                    fragment.mRefreshLayout.setLayoutParams(params);
                }
            }
        }
    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int extendHeight) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts the fragment's refresh and passes null as its layout argument.
        fragment.onBGARefreshLayoutBeginRefreshing(null);
    }
}
