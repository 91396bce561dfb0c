/*
 * Retry handler for the live detail state view. It asks the presenter to load the live detail
 * again for the current news id.
 */
package com.valvaza.news.mctvideo.activity;

import com.github.nukc.stateview.StateView;


class LiveRetryClickListener implements StateView.OnRetryClickListener {

    final VideoLiveDetailActivity activity;

    LiveRetryClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        activity.presenter.loadVideoLiveDetail(activity.newsId);
    }

}
