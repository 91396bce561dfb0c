/*
 * Click listener that only calls exitActivity on the video detail activity, whatever view it is
 * attached to.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

class VideoDetailClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;
    VideoDetailClickListener(VideoDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.exitActivity();
    }
}
