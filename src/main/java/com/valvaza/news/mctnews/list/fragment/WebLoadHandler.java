/*
 * Main-thread handler for the H5 fragment. Message 1 stops a WebView load, tags the state view
 * with 1 and shows the retry view, whose click reloads the page.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.os.Handler;
import android.os.Message;

class WebLoadHandler extends Handler {
    final H5AdFragment fragment;

    WebLoadHandler(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only what == 1 is handled and other codes have no effect. The null check lets this run
        // after the WebView is gone.
        if (msg.what == 1) {
            if (fragment.mWebViewLifeContent != null) {
                fragment.mWebViewLifeContent.stopLoading();
            }
            fragment.stateView.setTag(1);
            fragment.stateView.showRetry().setOnClickListener(new ReloadClickListener(this));
        }
    }
}
