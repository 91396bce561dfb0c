/*
 * Opens a new life item page with the title and URL used as given. Unlike the prefixed variant,
 * baseHost is not prepended, so url must already be a full address.
 */
package com.valvaza.news.mctlife.activity;

class ShowPageRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;
    final String title;
    final String url;

    ShowPageRunnable(LifeItemActivity.JsBridge jsBridge, String title, String url) {
        this.outer = jsBridge;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        LifeItemActivity.startWithTitle(this.outer.activity.currentActivity, this.title, this.url);
    }
}
