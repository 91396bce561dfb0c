/*
 * A more-dialog republish listener that only calls JZVideoPlayer.goOnPlayOnPause and ignores any
 * exception it throws. It behaves identically to ResumeVideoOnCancelListener and
 * ResumeVideoOnShareDialogListener.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctshare.widget.MoreDialog;

class ResumeVideoOnMoreDialogListener implements MoreDialog.RepublishListener {
    final VideoDetailActivity activity;
    ResumeVideoOnMoreDialogListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRepublished(View v) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) { }
    }
}
