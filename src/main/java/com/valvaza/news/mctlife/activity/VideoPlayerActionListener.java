/*
 * Handles the video player's back and more buttons. Back finishes the activity, and more calls the
 * page's lifeVedioShare JavaScript function through the content WebView.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctlife.widget.DynamicVideoJZVideoPlayer;

class VideoPlayerActionListener implements DynamicVideoJZVideoPlayer.ButtonClickListener {

    final VideoPlayerInitRunnable parent;

    VideoPlayerActionListener(VideoPlayerInitRunnable runnable) {
        parent = runnable;
    }

    @Override
    public void onBackClick() {
        parent.host.activity.finish();
    }

    @Override
    public void onMoreClick() {
        // String.format has no arguments here, so the string passes through unchanged.
        String js = String.format("javascript:lifeVedioShare()");
        parent.host.activity.mWebViewLifeContent.loadUrl(js);
    }
}
