/*
 * Opens VideoPreviewActivity with ReleaseActivity's videoPath under "video_path", the extra that
 * activity reads in initData; a null or empty path makes the click do nothing.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class VideoPreviewClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    VideoPreviewClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.videoPath != null && !activity.videoPath.equals("")) {
            Intent intent = new Intent();
            intent.setClass(activity, VideoPreviewActivity.class);
            intent.putExtra("video_path", activity.videoPath);
            activity.startActivity(intent);
        }
    }

}
