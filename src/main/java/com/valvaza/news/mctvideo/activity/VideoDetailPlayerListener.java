/*
 * Reacts to playback events of the ordinary video detail player. On start it asks the presenter to
 * update the play count and posts behaviour record 5 labelled with the channel name. On
 * auto-complete it marks the video as finished. Other events are ignored.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class VideoDetailPlayerListener implements NewsVideoJZVideoPlayer.StateChangeListener {

    final VideoDetailActivity activity;

    VideoDetailPlayerListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoStart() {
        activity.presenter.updatePlaytimes(activity.newsId);
        VideoActionBehaviour.postNewBehaviour(activity, 5, String.format("视频/%s", activity.channelName), activity.newsId + "");
    }

    @Override
    public void onAutoCompleteState(int state) {
        // The auto-complete state value is not inspected; any auto-complete event sets the flag.
        activity.isVideoFinished = true;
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
