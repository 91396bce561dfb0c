/*
 * Runnable that hands the message to the navigator's startFacebook call. The call is launched from
 * the activity's currentActivity field.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.ActivityNavigator;

class ShowDialogRunnable implements Runnable {
    final String message;
    final LifeItemActivity.JsBridge outer;

    ShowDialogRunnable(LifeItemActivity.JsBridge jsBridge, String message) {
        this.outer = jsBridge;
        this.message = message;
    }

    @Override
    public void run() {
        ActivityNavigator.startFacebook(this.outer.activity.currentActivity, this.message);
    }
}
