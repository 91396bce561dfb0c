/*
 * On click, closes the video preview by finishing its activity.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class VideoPreviewCloseListener implements View.OnClickListener {

    final VideoPreviewActivity activity;

    VideoPreviewCloseListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
