package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

/**
 * Share buttons on the finished player share the video to the tapped channel.
 */
class VideoShareListener implements NewsVideoJZVideoPlayer.ShareListener {
    final VideoDetailActivity activity;

    VideoShareListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareClick(int index) {
        activity.showMoreDialogAt(index);
    }
}
