package com.valvaza.news.mctlife.activity;

class ShowPageRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;
    final String title;
    final String url;

    ShowPageRunnable(LifeItemActivity.JsBridge jsBridge, String str, String str2) {
        this.outer = jsBridge;
        this.title = str;
        this.url = str2;
    }

    @Override
    public void run() {
        LifeItemActivity.startWithTitle(this.outer.activity.currentActivity, this.title, this.url);
    }
}
