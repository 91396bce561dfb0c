package com.valvaza.news.mctthird.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page once it finished loading, or the retry view when the load failed; retry reloads
 * the page.
 */
class FullThirdWebViewClient extends WebViewClient {

    final FullThirdWebActivity activity;
    private boolean failed;

    FullThirdWebViewClient(FullThirdWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        failed = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (failed) {
            activity.stateView.showRetry().setOnClickListener(new FullWebReloadListener(this));
        } else {
            activity.stateView.showContent();
        }
    }
}
