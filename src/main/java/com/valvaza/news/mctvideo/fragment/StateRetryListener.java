/*
 * Bridges StateView's retry callback to the owning VideoFragment, which reloads through loadData.
 */
package com.valvaza.news.mctvideo.fragment;

import com.github.nukc.stateview.StateView;

class StateRetryListener implements StateView.OnRetryClickListener {
    final VideoFragment fragment;

    StateRetryListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
