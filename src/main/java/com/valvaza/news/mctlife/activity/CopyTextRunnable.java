/*
 * Copies text handed over by the page's JS bridge to the clipboard, using the host activity's
 * context.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.AppUtils;

class CopyTextRunnable implements Runnable {
    final LifeItemActivity.JsBridge host;
    final String text;

    CopyTextRunnable(LifeItemActivity.JsBridge jsBridge, String text) {
        host = jsBridge;
        this.text = text;
    }

    @Override
    public void run() {
        AppUtils.copyToClipboard(host.activity.context, text);
    }
}
