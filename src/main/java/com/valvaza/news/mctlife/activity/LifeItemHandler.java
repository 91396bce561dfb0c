/*
 * Handles the page-load timeout. On message 1 it stops any loading, tags the state view with 1 and
 * shows a retry view whose click reloads the web view.
 */
package com.valvaza.news.mctlife.activity;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

class LifeItemHandler extends Handler {
    final LifeItemActivity activity;

    LifeItemHandler(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            WebView webviewLife = this.activity.mWebViewLifeContent;
            // The web view field may already have been cleared by unbind, so it is checked before
            // stopLoading.
            if (webviewLife != null) {
                webviewLife.stopLoading();
            }
            this.activity.stateView.setTag(1);
            this.activity.stateView.showRetry().setOnClickListener(new ReloadClickListener(this));
        }
    }
}
