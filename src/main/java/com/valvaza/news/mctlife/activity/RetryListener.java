/*
 * State view retry handler bound to the activity. A click reloads the current page and does
 * nothing if the web view field is null.
 */
package com.valvaza.news.mctlife.activity;

import android.webkit.WebView;

import com.github.nukc.stateview.StateView;

class RetryListener implements StateView.OnRetryClickListener {
    final LifeItemActivity activity;

    RetryListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onRetryClick() {
        WebView webviewLife = this.activity.mWebViewLifeContent;
        if (webviewLife != null) {
            webviewLife.reload();
        }
    }
}
