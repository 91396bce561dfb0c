/*
 * Opens a new life item page, without a title, at baseHost joined directly to the given relative
 * URL with no slash added.
 */
package com.valvaza.news.mctlife.activity;

class OpenUrlRunnable implements Runnable {
    final String url;
    final LifeItemActivity.JsBridge outer;

    OpenUrlRunnable(LifeItemActivity.JsBridge jsBridge, String url) {
        this.outer = jsBridge;
        this.url = url;
    }

    @Override
    public void run() {
        LifeItemActivity.start(this.outer.activity.currentActivity, this.outer.activity.baseHost + this.url);
    }
}
