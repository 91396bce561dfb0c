/*
 * Moves the refresh layout down as the tip view reports drag progress, by setting its top margin
 * to the reported distance.
 */
package com.valvaza.news.mctvideo.fragment;

import android.widget.RelativeLayout;

import com.valvaza.news.mctbase.widget.TipView;

class TipDragListener implements TipView.TipViewListener {
    final VideoListFragment fragment;

    TipDragListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(float distance) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fragment.mRefreshLayout.getLayoutParams();
        // The float is truncated toward zero, so a distance of 12.7 gives a 12 pixel margin.
        params.topMargin = (int) distance;
        fragment.mRefreshLayout.setLayoutParams(params);
    }

    @Override
    public void onDismiss() {
    }
}
