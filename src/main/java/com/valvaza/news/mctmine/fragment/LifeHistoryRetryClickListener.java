/*
 * Retry action of the life history StateView. Each retry click calls the fragment's loadData
 * again.
 */
package com.valvaza.news.mctmine.fragment;

import com.github.nukc.stateview.StateView;

class LifeHistoryRetryClickListener implements StateView.OnRetryClickListener {
    final LifeHistoryFragment fragment;

    LifeHistoryRetryClickListener(LifeHistoryFragment lifeHistoryFragment) {
        this.fragment = lifeHistoryFragment;
    }

    @Override
    public void onRetryClick() {
        this.fragment.loadData();
    }
}
