/*
 * Opens the hot-event detail screen with the given title, content and image. The id is passed
 * twice to start, as the second argument and again as the last.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;

class OpenHotEventRunnable implements Runnable {
    final String content;
    final String id;
    final String image;
    final LifeItemActivity.JsBridge outer;
    final String title;

    OpenHotEventRunnable(LifeItemActivity.JsBridge jsBridge, String id, String title, String content, String image) {
        this.outer = jsBridge;
        this.id = id;
        this.title = title;
        this.content = content;
        this.image = image;
    }

    @Override
    public void run() {
        HotEventDetailActivity.start(this.outer.activity, this.id, this.title, this.content, this.image, this.id);
    }
}
