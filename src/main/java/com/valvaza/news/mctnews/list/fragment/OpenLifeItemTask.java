/*
 * Runnable that opens LifeItemActivity on a page under the H5 fragment's base URL.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctlife.activity.LifeItemActivity;

class OpenLifeItemTask implements Runnable {
    private final H5AdFragment.JsBridge h;
    private final String path;

    OpenLifeItemTask(H5AdFragment.JsBridge h, String path) {
        this.h = h;
        this.path = path;
    }

    @Override
    public void run() {
        // path is joined to baseUrl as it is, with no separator added between them.
        LifeItemActivity.start2(h.fragment.activity, h.fragment.baseUrl + path);
    }
}
