/*
 * Re-runs the fragment's loadData when the state view's retry button is tapped, after a network or
 * request failure.
 */
package com.valvaza.news.mctranking.fragment;

import com.github.nukc.stateview.StateView;

class StateRetryListener implements StateView.OnRetryClickListener {
    private final RankingFragment fragment;

    StateRetryListener(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
