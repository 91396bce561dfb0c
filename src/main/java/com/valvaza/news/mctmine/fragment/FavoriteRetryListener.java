/*
 * Runs the favorites fragment's loadData again when retry is tapped on its StateView, so a retry
 * takes the same path as the first load.
 */
package com.valvaza.news.mctmine.fragment;

import com.github.nukc.stateview.StateView;

class FavoriteRetryListener implements StateView.OnRetryClickListener {
    final LifeFavoriteFragment fragment;

    FavoriteRetryListener(LifeFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
