/*
 * Runnable that asks the JsBridge's fragment to bind its update service when run.
 */
package com.valvaza.news.mctnews.list.fragment;

class BindUpdateServiceTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    BindUpdateServiceTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {
        h.fragment.bindUpdateService();
    }
}
