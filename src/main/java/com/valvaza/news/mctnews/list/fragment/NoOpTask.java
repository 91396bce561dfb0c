/*
 * Runnable whose run does nothing; it only stores the JsBridge given to it.
 */
package com.valvaza.news.mctnews.list.fragment;

class NoOpTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    NoOpTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {}
}
