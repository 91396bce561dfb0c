/*
 * Sets isAlreadyTipsOneTime to true, but only while no_wifi_play_tips_mode is 1. Mode 1 is also
 * the default when nothing is stored.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.SharedPrefUtils;

class WifiTipsRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    WifiTipsRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        if (SharedPrefUtils.getNoClearInt(this.outer.activity, "no_wifi_play_tips_mode", 1) == 1) {
            SharedPrefUtils.saveNoClearBoolean(this.outer.activity, "isAlreadyTipsOneTime", true);
        }
    }
}
