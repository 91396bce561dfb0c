/*
 * Runnable carrying one string that starts navigation through ActivityNavigator, passing the text
 * and the activity of the fragment behind the given bridge.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class StringNotifyRunnable implements Runnable {
    final H5AdFragment.JsBridge jsBridge;
    final String text;

    StringNotifyRunnable(H5AdFragment.JsBridge jsBridge, String text) {
        this.jsBridge = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        ActivityNavigator.startWechat(this.jsBridge.fragment.activity, this.text);
    }
}
