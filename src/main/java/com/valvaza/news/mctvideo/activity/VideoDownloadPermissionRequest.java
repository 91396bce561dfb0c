/*
 * Handles the player's more button by requesting storage write permission. It hands itself to a
 * VideoDialogPermissionCallback, which reaches the activity through parent.activity when the
 * result arrives.
 */
package com.valvaza.news.mctvideo.activity;

import android.Manifest;

import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class VideoDownloadPermissionRequest implements NewsVideoJZVideoPlayer.MoreClickListener {
    final VideoDetailActivity activity;
    VideoDownloadPermissionRequest(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMoreClick() {
        activity.requestPermissionsWithCallback(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new VideoDialogPermissionCallback(this));
    }
}
