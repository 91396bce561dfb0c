/*
 * Retry handler for the video detail state view. It creates the presenter if none exists yet, then
 * reloads the video news detail for the stored news id and comment type.
 */
package com.valvaza.news.mctvideo.activity;

import com.github.nukc.stateview.StateView;

import com.valvaza.news.presenter3.NewsDetailPresenter;

class VideoDetailRetryListener implements StateView.OnRetryClickListener {

    final VideoDetailActivity activity;

    VideoDetailRetryListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick() {
        if (activity.presenter == null) activity.presenter = new NewsDetailPresenter(activity);
        activity.presenter.loadVideoNewsDetail(activity.newsId.longValue(), activity.commentType.intValue());
    }

}
