package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.AppUtils;

class ShowToastRunnable implements Runnable {

    final LifeItemActivity.JsBridge host;
    final String message;

    ShowToastRunnable(LifeItemActivity.JsBridge jsBridge, String s) {
        host = jsBridge;
        message = s;
    }

    @Override
    public void run() {
        // Shows the page's message as a short toast.
        AppUtils.showShortToast(message);
    }

}
