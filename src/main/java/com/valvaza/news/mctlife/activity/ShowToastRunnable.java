/*
 * Shows a message received from the web page as a short toast through AppUtils, when the posted
 * task runs.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.AppUtils;

class ShowToastRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;
    final String message;

    ShowToastRunnable(LifeItemActivity.JsBridge jsBridge, String message) {
        host = jsBridge;
        this.message = message;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(message);
    }

}
