/*
 * Runnable carrying one string that shares it as text through ActivityNavigator, using the
 * activity of the fragment behind the given bridge.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class StringShareRunnable implements Runnable {
    final H5AdFragment.JsBridge jsBridge;
    final String text;

    StringShareRunnable(H5AdFragment.JsBridge jsBridge, String text) {
        this.jsBridge = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        ActivityNavigator.shareText(this.jsBridge.fragment.activity, this.text);
    }
}
