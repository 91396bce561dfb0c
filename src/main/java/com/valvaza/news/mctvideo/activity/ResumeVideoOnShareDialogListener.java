/*
 * A more-dialog republish listener whose onRepublished calls JZVideoPlayer.goOnPlayOnPause inside
 * a try block that discards exceptions. It matches the other two republish listeners in this
 * package line for line.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctshare.widget.MoreDialog;

class ResumeVideoOnShareDialogListener implements MoreDialog.RepublishListener {
    final VideoDetailActivity activity;
    ResumeVideoOnShareDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepublished(View v) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) { }
    }
}
