/*
 * Handles a tap on the author of a video detail page. It calls JZVideoPlayer.goOnPlayOnPause,
 * opens the member's dynamic page with the value 3, then posts behaviour record 1 with the news id
 * and the author text shown on screen.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;

class AuthorClickListener2 implements View.OnClickListener {
    final VideoDetailActivity activity;
    AuthorClickListener2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the player call is swallowed, so the navigation and the behaviour
        // post below still run.
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) { }
        UserDynamicActivity.start(activity, activity.videoDetail.getMember_name(), 3);
        VideoActionBehaviour.postNewBehaviour(v.getContext(), 1, activity.newsId + "", activity.mTvAuthor.getText().toString());
    }
}
