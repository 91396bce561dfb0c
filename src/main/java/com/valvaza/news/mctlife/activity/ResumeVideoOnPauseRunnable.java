/*
 * Resumes the JZ video player from its paused state. Any exception thrown while resuming is
 * swallowed, so the caller never sees it.
 */
package com.valvaza.news.mctlife.activity;

import cn.jzvd.JZVideoPlayer;

class ResumeVideoOnPauseRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;

    ResumeVideoOnPauseRunnable(LifeItemActivity.JsBridge jsBridge) {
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
