/*
 * Child-view click listener for the video list's BaseQuickAdapter, holding the video list fragment
 * it was created for.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VideoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final VideoListFragment fragment;

    VideoItemChildClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }
}
