/*
 * Opens another life item page with a title, building its URL by plain concatenation of baseHost
 * and path. For example, host "h/" and path "p" give "h/p".
 */
package com.valvaza.news.mctlife.activity;

class OpenPrefixedLinkRunnable implements Runnable {
    final String path;
    final String title;
    final LifeItemActivity.JsBridge outer;

    OpenPrefixedLinkRunnable(LifeItemActivity.JsBridge jsBridge, String title, String path) {
        this.outer = jsBridge;
        this.title = title;
        this.path = path;
    }

    @Override
    public void run() {
        LifeItemActivity.startWithTitle(this.outer.activity.currentActivity, this.title, this.outer.activity.baseHost + this.path);
    }
}
