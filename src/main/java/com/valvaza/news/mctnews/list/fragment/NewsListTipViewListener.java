/*
 * TipView listener that moves the refresh layout down by setting its top margin to the distance
 * the tip view reports.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.widget.RelativeLayout;

import com.valvaza.news.mctbase.widget.TipView;

class NewsListTipViewListener implements TipView.TipViewListener {
    final NewsListFragment fragment;

    NewsListTipViewListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onProgress(float distance) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.mRefreshLayout.getLayoutParams();
        // The cast to int truncates the distance, so 12.7 becomes 12 px.
        params.topMargin = (int) distance;
        fragment.mRefreshLayout.setLayoutParams(params);
    }
}
