/*
 * Runnable that resumes the JZ video player after a pause. Any exception from the player is caught
 * and ignored, so the task never throws.
 */
package com.valvaza.news.mctnews.list.fragment;

import cn.jzvd.JZVideoPlayer;

class ResumeVideoRetryTask implements Runnable {
    final H5AdFragment.JsBridge owner;

    ResumeVideoRetryTask(H5AdFragment.JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception ignored) {

        }
    }
}
