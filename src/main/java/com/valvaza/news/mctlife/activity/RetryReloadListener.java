/*
 * Retry handler installed by onPageFinished when the finished URL matches the recorded failure. A
 * click reloads the page.
 */
package com.valvaza.news.mctlife.activity;

import com.github.nukc.stateview.StateView;

class RetryReloadListener implements StateView.OnRetryClickListener {
    final LifeWebViewClient parent;

    RetryReloadListener(LifeWebViewClient lifeWebViewClient) {
        this.parent = lifeWebViewClient;
    }

    @Override
    public void onRetryClick() {
        this.parent.activity.mWebViewLifeContent.reload();
    }
}
