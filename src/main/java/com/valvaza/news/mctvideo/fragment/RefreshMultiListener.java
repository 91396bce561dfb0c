/*
 * Listens to the pull-to-refresh layout of the video list, where only two callbacks act and the
 * rest are empty. Header movement after a finished refresh adjusts the layout's top margin, and a
 * refresh request is forwarded to the fragment's refresh handler.
 */
package com.valvaza.news.mctvideo.fragment;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.valvaza.news.mctbase.widget.TipView;

/**
 * 刷新集合监听
 */
class RefreshMultiListener implements OnMultiListener {
    final VideoListFragment fragment;

    RefreshMultiListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Acts only while the layout is in the finished state and the header moves back on its
        // own, not under a finger; offsets at or beyond TipView.DEFAULT_MARGIN leave the margin
        // unchanged.
        if (fragment.mRefreshLayout.getState() == RefreshState.RefreshFinish) {
            if (!isDragging && offset < TipView.DEFAULT_MARGIN) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.mRefreshLayout.getLayoutParams();
                // The margin fills the gap the retreating header leaves: at offset 0 it is the
                // full DEFAULT_MARGIN, and it shrinks by one pixel for each pixel of offset. The
                // cast requires the refresh layout to sit in a RelativeLayout.
                params.topMargin = TipView.DEFAULT_MARGIN - offset;
                fragment.mRefreshLayout.setLayoutParams(params);
            }
        }
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A null argument is passed, so the fragment's handler must work without a layout
        // reference on this path.
        fragment.onBGARefreshLayoutBeginRefreshing(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
