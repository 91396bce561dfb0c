/*
 * Runnable that resumes the paused JZ video player. Any exception from the call is caught and
 * ignored.
 */
package com.valvaza.news.mctnews.list.fragment;

import cn.jzvd.JZVideoPlayer;

class ResumeVideoTask implements Runnable {
    final H5AdFragment.JsBridge owner;

    ResumeVideoTask(H5AdFragment.JsBridge owner) {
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
