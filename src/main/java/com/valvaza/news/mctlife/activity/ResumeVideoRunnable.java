/*
 * Resumes video playback paused by the player library. Any exception the player throws is caught
 * and dropped.
 */
package com.valvaza.news.mctlife.activity;

import cn.jzvd.JZVideoPlayer;

class ResumeVideoRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    ResumeVideoRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }
}
