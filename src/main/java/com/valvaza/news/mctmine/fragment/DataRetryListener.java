/*
 * Runs the data fragment's loadData again when retry is tapped on a StateView, so a retry follows
 * the same path as the first load.
 */
package com.valvaza.news.mctmine.fragment;

import com.github.nukc.stateview.StateView;

class DataRetryListener implements StateView.OnRetryClickListener {
    final DataFragment fragment;

    DataRetryListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
