/*
 * Load button for the news favorites list. When the network is available, it shows the loading
 * state and asks the presenter to refresh; without a network the click does nothing.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;

class NewsFavoriteLoadClickListener implements View.OnClickListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteLoadClickListener(NewsFavoriteFragment newsFavoriteFragment) {
        this.fragment = newsFavoriteFragment;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this.fragment.activity)) {
            this.fragment.stateView.showLoading();
            this.fragment.presenter.refresh();
        }
    }
}
