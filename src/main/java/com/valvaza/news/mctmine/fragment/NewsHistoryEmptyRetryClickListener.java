/*
 * Retries loading news history from the empty-state view. With a network it shows loading and
 * calls refresh on the presenter cast to HistoryPresenter2; without one it shows the retry state
 * again.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mine.presenter.HistoryPresenter2;

class NewsHistoryEmptyRetryClickListener implements View.OnClickListener {
    final NewsHistoryFragment fragment;

    NewsHistoryEmptyRetryClickListener(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            fragment.stateView.showLoading();
            ((HistoryPresenter2)fragment.presenter).refresh();
        } else {
            fragment.stateView.showRetry();
        }
    }
}
