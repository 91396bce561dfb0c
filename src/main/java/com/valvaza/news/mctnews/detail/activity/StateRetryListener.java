/*
 * Handles the detail page's retry button: with a network connection it shows loading and reloads
 * the news detail for newsId, and otherwise it keeps the retry view.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.mctutils.NetworkUtils;

class StateRetryListener implements StateView.OnRetryClickListener {

    final NewsDetailActivity activity;

    StateRetryListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isNetworkConnected(activity)) {
            activity.stateView.showLoading();
            activity.presenter.loadNewsDetail(activity.newsId);
        } else {
            activity.stateView.showRetry();
        }
    }

}
