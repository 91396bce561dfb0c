/*
 * Simulates a tap on the main activity's dynamic tab with performClick, so that tab's own click
 * handler does the switching.
 */
package com.valvaza.news.mctnews.detail.activity;

class ClickDynamicTabRunnable implements Runnable {
    final MainActivity activity;

    ClickDynamicTabRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        this.activity.rlDynamic.performClick();
    }
}
