/*
 * Button listener for the embedded player. Back does nothing, and more calls the page's
 * lifeVedioShare JavaScript function through the fragment's WebView.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctlife.widget.DynamicVideoJZVideoPlayer;

class VideoPlayerListener implements DynamicVideoJZVideoPlayer.ButtonClickListener {
    final VideoPlayTask owner;

    VideoPlayerListener(VideoPlayTask owner) {
        this.owner = owner;
    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onMoreClick() {
        // String.format with no arguments returns the script URL unchanged.
        String s = String.format("javascript:lifeVedioShare()");
        owner.owner.fragment.mWebViewLifeContent.loadUrl(s);
    }
}
