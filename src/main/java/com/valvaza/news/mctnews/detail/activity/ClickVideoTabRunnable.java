/*
 * Simulates a tap on the main activity's video tab, and skips it when the tab view has not been
 * bound yet.
 */
package com.valvaza.news.mctnews.detail.activity;

class ClickVideoTabRunnable implements Runnable {
    final MainActivity activity;

    ClickVideoTabRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        if (activity.rlVideo != null) {
            activity.rlVideo.performClick();
        }
    }
}
