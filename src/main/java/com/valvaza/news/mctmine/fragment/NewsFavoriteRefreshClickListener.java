/*
 * Refresh button for the news favorites list, which behaves like the load button. Only with a
 * network connection does it switch to loading and trigger a presenter refresh.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;

class NewsFavoriteRefreshClickListener implements View.OnClickListener {
    final NewsFavoriteFragment fragment;

    NewsFavoriteRefreshClickListener(NewsFavoriteFragment newsFavoriteFragment) {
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
