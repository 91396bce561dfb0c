package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.MctToastUtils;

class ShowMessageRunnable implements Runnable {
    final String message;
    final LifeItemActivity.JsBridge outer;

    ShowMessageRunnable(LifeItemActivity.JsBridge jsBridge, String str) {
        this.outer = jsBridge;
        this.message = str;
    }

    @Override
    public void run() {
        MctToastUtils.showMessage(this.outer.activity.currentActivity, this.message);
    }
}
