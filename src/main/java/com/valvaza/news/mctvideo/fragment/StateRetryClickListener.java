/*
 * StateView retry handler that reloads the video list through the fragment's loadData.
 */
package com.valvaza.news.mctvideo.fragment;

import com.github.nukc.stateview.StateView;

class StateRetryClickListener implements StateView.OnRetryClickListener {
    final VideoListFragment fragment;

    StateRetryClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
