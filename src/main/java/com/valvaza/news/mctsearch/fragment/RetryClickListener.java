/*
 * Reloads the first page of life search results when the retry button on the fragment's state view
 * is tapped.
 */
package com.valvaza.news.mctsearch.fragment;

import com.github.nukc.stateview.StateView;

class RetryClickListener implements StateView.OnRetryClickListener {
    final SearchLifeResultFragment fragment;

    RetryClickListener(SearchLifeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.loadData();
    }
}
