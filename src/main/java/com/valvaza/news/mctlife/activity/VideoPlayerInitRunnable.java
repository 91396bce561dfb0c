/*
 * Creates the activity's embedded video player on the first call. It sets the source, sizes the
 * player to the page-given height, adds it to the video container, starts playback and attaches
 * the back and more listener. The player is stored on the activity, which is the state that blocks
 * later calls.
 */
package com.valvaza.news.mctlife.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvaza.news.mctlife.widget.DynamicVideoJZVideoPlayer;
import com.valvaza.news.mctutils.AppUtils;

class VideoPlayerInitRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;
    final String url;
    final int height;

    VideoPlayerInitRunnable(LifeItemActivity.JsBridge jsBridge, String url, int height) {
        host = jsBridge;
        this.url = url;
        this.height = height;
    }

    @Override
    public void run() {
        // Once videoPlayer is set, later calls do nothing, so a second URL or height from the page
        // is ignored.
        if (host.activity.videoPlayer == null) {
            host.activity.videoPlayer = new DynamicVideoJZVideoPlayer(host.activity);
            host.activity.videoPlayer.setVideoSource(url, "5", 0, "", host.activity.horizontalVideo);
            host.activity.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(layoutParams);
            // height arrives in dp and is converted to pixels. The width is forced to
            // MATCH_PARENT, so the player spans its container.
            frameParams.height = AppUtils.dpToPx(height);
            frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            host.activity.videoPlayer.setLayoutParams(frameParams);
            host.activity.rLVideoParent.addView(host.activity.videoPlayer);
            host.activity.videoPlayer.startVideo();
            // The listener keeps this runnable and reaches the bridge and the activity through it.
            host.activity.videoPlayer.setOnButtonClickListener(new VideoPlayerActionListener(this));
        }
    }

}
