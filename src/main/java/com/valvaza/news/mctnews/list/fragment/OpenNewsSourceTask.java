/*
 * Runnable that opens NewsDetailSourceActivity with the title and URL it was built with, started
 * from the JsBridge fragment's activity field.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctnews.detail.activity.NewsDetailSourceActivity;

class OpenNewsSourceTask implements Runnable {
    private final H5AdFragment.JsBridge h;
    private final String title;
    private final String url;

    OpenNewsSourceTask(H5AdFragment.JsBridge h, String title, String url) {
        this.h = h;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {
        NewsDetailSourceActivity.start(h.fragment.activity, title, url);
    }
}
