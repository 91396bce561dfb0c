/*
 * Runnable that opens the news-source detail screen with the given title and URL. The screen is
 * launched from the activity's currentActivity field rather than from the activity itself.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctnews.detail.activity.NewsDetailSourceActivity;

class OpenNewsSourceRunnable implements Runnable {
    final String title;
    final String url;
    final LifeItemActivity.JsBridge outer;

    OpenNewsSourceRunnable(LifeItemActivity.JsBridge jsBridge, String title, String url) {
        this.outer = jsBridge;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        NewsDetailSourceActivity.start(this.outer.activity.currentActivity, this.title, this.url);
    }
}
