/*
 * Runnable that pauses the current JZVideoPlayer playback and ignores any exception the pause call
 * throws.
 */
package com.valvaza.news.mctnews.list.fragment;

import cn.jzvd.JZVideoPlayer;

class SafePauseVideoTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    SafePauseVideoTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) { }
    }
}
