/*
 * Runnable that opens LifeItemActivity with a title, on a page under the H5 fragment's base URL.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctlife.activity.LifeItemActivity;

class OpenLifeItemWithTitleTask implements Runnable {
    private final H5AdFragment.JsBridge h;
    private final String path;
    private final String title;

    /**
     * The constructor takes title before path. Both are Strings, so callers must keep that order.
     */
    OpenLifeItemWithTitleTask(H5AdFragment.JsBridge h, String title, String path) {
        this.h = h;
        this.title = title;
        this.path = path;
    }

    @Override
    public void run() {
        LifeItemActivity.startWithTitle(h.fragment.activity, title, h.fragment.baseUrl + path);
    }
}
