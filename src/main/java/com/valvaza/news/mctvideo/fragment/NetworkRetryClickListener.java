/*
 * Retry click handler that reloads the video list by calling the fragment's loadData, whatever
 * view was clicked.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

class NetworkRetryClickListener implements View.OnClickListener {
    final VideoListFragment fragment;

    NetworkRetryClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
