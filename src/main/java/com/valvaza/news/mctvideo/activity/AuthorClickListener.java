/*
 * Handles taps on the author on the live video detail screen. It first pauses playback, then, if
 * the loaded detail has a member, opens that member's page and posts a behaviour event with the
 * news id and the shown author text.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;

class AuthorClickListener implements View.OnClickListener {

    final VideoLiveDetailActivity activity;

    AuthorClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Any exception from pausing is swallowed, so navigation still happens if no player is
            // active.
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) {
        }
        if (activity.videoLiveDetail.getVideoLiveDetailCount() != null
            && activity.videoLiveDetail.getVideoLiveDetailCount().getMember() != null) {
            UserDynamicActivity.start(
                activity,
                activity.videoLiveDetail.getVideoLiveDetailCount().getMember().getMemberName(),
                3);

            VideoActionBehaviour.postNewBehaviour(view.getContext(), 1,
                activity.newsId + "",
                activity.mTvAuthor.getText().toString());
        }
    }
}
