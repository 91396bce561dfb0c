/*
 * Reloads the search result fragment's data by calling its loadData whenever the state view's
 * retry button is clicked.
 */
package com.valvaza.news.mctsearch.fragment;

import com.github.nukc.stateview.StateView;

/**
 * Click Listener for Retry Button.
 */
class RetryClickListener2 implements StateView.OnRetryClickListener {

    final SearchResultFragment fragment;

    RetryClickListener2(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
