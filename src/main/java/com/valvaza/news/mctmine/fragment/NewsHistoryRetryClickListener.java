/*
 * Retries loading news history from the error view. It shows loading and calls refresh on the
 * presenter cast to HistoryPresenter2, but only when a network is available; without one the tap
 * does nothing, unlike the empty-state retry.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mine.presenter.HistoryPresenter2;

class NewsHistoryRetryClickListener implements View.OnClickListener {
    final NewsHistoryFragment fragment;

    NewsHistoryRetryClickListener(NewsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            fragment.stateView.showLoading();
            ((HistoryPresenter2)fragment.presenter).refresh();
        }
    }
}
