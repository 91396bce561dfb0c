/*
 * Opens WeChat through ActivityNavigator, using the host activity's context and a piece of text
 * supplied by the web page.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.ActivityNavigator;

class ToolTextRunnable implements Runnable {
    final LifeItemActivity.JsBridge host;
    final String text;

    ToolTextRunnable(LifeItemActivity.JsBridge jsBridge, String text) {
        host = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        // The page's text is passed unchanged to startWechat.
        ActivityNavigator.startWechat(host.activity.context, text);
    }
}
