/*
 * Answers the player's more button by requesting write access to external storage. A
 * LiveDetailPermissionGrant then handles the result by preparing the menu dialog or opening the
 * share dialog.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class LiveDetailPlayerListener implements NewsVideoJZVideoPlayer.MoreClickListener {

    final VideoLiveDetailActivity activity;

    LiveDetailPlayerListener(VideoLiveDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onMoreClick() {
        activity.requestPermissionsWithCallback(
            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
            new LiveDetailPermissionGrant(this));
    }
}
