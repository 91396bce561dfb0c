package com.valvaza.news.mctlife.activity;

class OpenPrefixedLinkRunnable implements Runnable {
    final String path;
    final String title;
    final LifeItemActivity.JsBridge outer;

    OpenPrefixedLinkRunnable(LifeItemActivity.JsBridge jsBridge, String str, String str2) {
        this.outer = jsBridge;
        this.title = str;
        this.path = str2;
    }

    @Override
    public void run() {
        LifeItemActivity.startWithTitle(this.outer.activity.currentActivity, this.title, this.outer.activity.baseHost + this.path);
    }
}
