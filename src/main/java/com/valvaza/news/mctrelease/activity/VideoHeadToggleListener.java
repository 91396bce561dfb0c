/*
 * Each tap on the video preview flips isPlaying and hides the header when it was true or shows it
 * when it was false.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class VideoHeadToggleListener implements View.OnClickListener {

    final VideoPreviewActivity activity;

    VideoHeadToggleListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isPlaying) {
            activity.mRlHead.setVisibility(View.GONE);
        } else {
            activity.mRlHead.setVisibility(View.VISIBLE);
        }
        // The flag is flipped after the header is updated, so the visibility follows the value
        // from before the tap.
        activity.isPlaying = !activity.isPlaying;
    }
}
