/*
 * When the more dialog reports a republish, calls JZVideoPlayer.goOnPlayOnPause on the current
 * player and swallows any exception it throws, so the dialog callback never propagates an error.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctshare.widget.MoreDialog;

class ResumeVideoOnCancelListener implements MoreDialog.RepublishListener {
    final VideoDetailActivity activity;
    ResumeVideoOnCancelListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepublished(View v) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) { }
    }
}
