/*
 * Reloads the location web view when the state view's retry button is clicked; the web client
 * registers it after a failed load.
 */
package com.valvaza.news.mctrelease.activity;

import com.github.nukc.stateview.StateView;

class WebViewRetryClickListener implements StateView.OnRetryClickListener {

    final ReleaseLocationWebViewClient owner;

    WebViewRetryClickListener(ReleaseLocationWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void onRetryClick() {
        owner.activity.mWebViewReleaseLocation.reload();
    }
}
