/*
 * Click handler that reloads the video list by calling the fragment's loadData for any clicked
 * view.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final VideoListFragment fragment;

    ReloadClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
