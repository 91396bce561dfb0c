/*
 * Resumes paused JZ video playback when posted. Exceptions from the player are caught and ignored,
 * so running it never throws.
 */
package com.valvaza.news.mctlife.activity;

import cn.jzvd.JZVideoPlayer;

class ResumeVideoOnPauseTaskRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;

    ResumeVideoOnPauseTaskRunnable(LifeItemActivity.JsBridge jsBridge) {
        host = jsBridge;
    }

    @Override
    public void run() {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }

}
