package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;

class OpenHotEventRunnable implements Runnable {
    final String content;
    final String id;
    final String image;
    final LifeItemActivity.JsBridge outer;
    final String title;

    OpenHotEventRunnable(LifeItemActivity.JsBridge jsBridge, String str, String str2, String str3, String str4) {
        this.outer = jsBridge;
        this.id = str;
        this.title = str2;
        this.content = str3;
        this.image = str4;
    }

    @Override
    public void run() {
        HotEventDetailActivity.start(this.outer.activity, this.id, this.title, this.content, this.image, this.id);
    }
}
