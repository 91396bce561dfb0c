/*
 * Reacts to playback events of the live video player. On start it asks the presenter to show the
 * live id and posts behaviour record 5, labelled with the channel name. On auto-complete it sets
 * hintShown. Buffer end, completion and error are ignored.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class LivePlayerListener implements NewsVideoJZVideoPlayer.StateChangeListener {

    final VideoLiveDetailActivity activity;

    LivePlayerListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoStart() {
        activity.presenter.showLiveId(activity.newsId);
        // The label is the fixed prefix followed by the channel name; for example, channel
        // "sports" gives "视频/sports".
        VideoActionBehaviour.postNewBehaviour(activity, 5, String.format("视频/%s", activity.channelName), activity.newsId + "");
    }

    @Override
    public void onAutoCompleteState(int state) {
        activity.hintShown = true;
    }

    @Override
    public void onBufferEnd() {

    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onErrorState(int state) {
    }

}
