package com.valvaza.news.mctvideo.activity;

import com.github.nukc.stateview.StateView;

import com.valvaza.news.presenter3.LivePresenter;

/**
 * Retry on the state view reloads the live detail for the same newsId.
 */
class LiveRetryClickListener implements StateView.OnRetryClickListener {

    final VideoLiveDetailActivity activity;

    LiveRetryClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        ((LivePresenter) activity.presenter).loadVideoLiveDetail(activity.newsId);
    }

}
