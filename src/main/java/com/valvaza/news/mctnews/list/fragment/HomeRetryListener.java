/*
 * Retry handler for the home screen. When online it shows loading, hides the header, and reloads
 * the user's channels and the search guess words. When offline it shows the retry view again.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.mctutils.NetworkUtils;

class HomeRetryListener implements StateView.OnRetryClickListener {
    final HomeFragment fragment;

    HomeRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isConnected(fragment.getContext())) {
            fragment.stateView.showLoading();
            fragment.ll_head.setVisibility(View.GONE);
            fragment.presenter.loadMyChannels();
            fragment.mTopSearchView.getGuessWords();
        } else {
            fragment.stateView.showRetry();
        }
    }
}
