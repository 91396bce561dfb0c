/*
 * Runnable that either adds and shows the fragment's video player in rLVideoParent, or removes,
 * hides and pauses it, depending on the show flag. A null player makes both cases do nothing.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

class VideoViewToggleTask implements Runnable {
    private final H5AdFragment.JsBridge h;
    private final boolean show;

    VideoViewToggleTask(H5AdFragment.JsBridge h, boolean show) {
        this.h = h;
        this.show = show;
    }

    @Override
    public void run() {
        if (show) {
            if (h.fragment.videoPlayer != null) {
                // addView throws if the player already has a parent, so a show must follow a hide
                // or come before the player is added anywhere.
                h.fragment.rLVideoParent.addView(h.fragment.videoPlayer);
                h.fragment.videoPlayer.setVisibility(View.VISIBLE);
            }
        } else if (h.fragment.videoPlayer != null) {
            h.fragment.rLVideoParent.removeView(h.fragment.videoPlayer);
            h.fragment.videoPlayer.setVisibility(View.GONE);
            // Playback is paused only on the hide path.
            JZVideoPlayer.goOnPlayOnPause();
        }
    }
}
