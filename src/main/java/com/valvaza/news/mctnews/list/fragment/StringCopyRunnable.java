/*
 * Runnable carrying one string that copies it to the clipboard, using the activity of the fragment
 * behind the given bridge as the context.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.AppUtils;

class StringCopyRunnable implements Runnable {
    final H5AdFragment.JsBridge jsBridge;
    final String text;

    StringCopyRunnable(H5AdFragment.JsBridge jsBridge, String text) {
        this.jsBridge = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        AppUtils.copyToClipboard(this.jsBridge.fragment.activity, this.text);
    }
}
