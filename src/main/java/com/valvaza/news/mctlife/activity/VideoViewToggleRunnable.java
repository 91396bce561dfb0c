/*
 * Shows or hides the video player inside the web parent layout. Showing attaches the player only
 * when it has no parent, since addView on a view that already has one throws, then makes it
 * visible. Hiding detaches it, marks it gone and calls the library's goOnPlayOnPause. Both paths
 * do nothing when no player exists.
 */
package com.valvaza.news.mctlife.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

class VideoViewToggleRunnable implements Runnable {
    final boolean show;
    final LifeItemActivity.JsBridge outer;

    VideoViewToggleRunnable(LifeItemActivity.JsBridge jsBridge, boolean show) {
        this.outer = jsBridge;
        this.show = show;
    }

    @Override
    public void run() {
        if (this.show) {
            if (this.outer.activity.videoPlayer != null) {
                if (this.outer.activity.videoPlayer.getParent() == null) {
                    this.outer.activity.rLVideoParent.addView(this.outer.activity.videoPlayer);
                }
                this.outer.activity.videoPlayer.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (this.outer.activity.videoPlayer != null) {
            this.outer.activity.rLVideoParent.removeView(this.outer.activity.videoPlayer);
            this.outer.activity.videoPlayer.setVisibility(View.GONE);
            JZVideoPlayer.goOnPlayOnPause();
        }
    }
}
