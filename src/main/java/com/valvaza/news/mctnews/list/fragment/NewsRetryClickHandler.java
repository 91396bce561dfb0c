/*
 * Retry handler for the news list's state view. With a network it shows loading and refreshes the
 * fragment's channels; without one it shows the tip view and keeps the retry state.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.channel.presenter2.ChannelPresenter2;
import com.valvaza.news.mctutils.NetworkUtils;

class NewsRetryClickHandler implements StateView.OnRetryClickListener {
    final NewsListFragment fragment;

    NewsRetryClickHandler(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override // com.github.nukc.stateview.StateView.OnRetryClickListener
    public void onRetryClick() {
        if (NetworkUtils.isNetworkAvailable(this.fragment.getContext())) {
            this.fragment.stateView.showLoading();
            ((ChannelPresenter2) this.fragment.presenter).refreshChannels(this.fragment.channelId, true, this.fragment.recommendType);
            return;
        }
        this.fragment.mTipView.show();
        this.fragment.stateView.showRetry();
    }
}
