/*
 * Runnable that hands the message to the navigator's sendEmail call. The call is launched from the
 * activity's currentActivity field.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.ActivityNavigator;

class ShowMessageRunnable implements Runnable {
    final String message;
    final LifeItemActivity.JsBridge outer;

    ShowMessageRunnable(LifeItemActivity.JsBridge jsBridge, String message) {
        this.outer = jsBridge;
        this.message = message;
    }

    @Override
    public void run() {
        ActivityNavigator.sendEmail(this.outer.activity.currentActivity, this.message);
    }
}
