/*
 * Drives the online-service screen's state view by tracking a failed URL in the activity's
 * serviceUrl field. Every page start clears it, both onReceivedError overloads set it, and
 * onPageFinished compares the finished URL with it. A match shows retry; anything else shows the
 * content and runs a script in the page. Link loads are kept inside this WebView.
 */
package com.valvaza.news.mctmine.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class OnlineServiceWebViewClient extends WebViewClient {
    final OnlineServiceActivity activity;

    OnlineServiceWebViewClient(OnlineServiceActivity onlineServiceActivity) {
        this.activity = onlineServiceActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        // serviceUrl holds the URL that failed to load, if any
        if (url.equals(this.activity.serviceUrl)) {
            this.activity.stateView.showRetry();
            // A fresh retry listener is attached each time a failed load finishes.
            this.activity.stateView.setOnRetryClickListener(new WebViewRetryListener(this));
        } else {
            this.activity.stateView.showContent();
            // hides the chat page's own close button
            this.activity.mWebViewLifeContent.loadUrl("javascript:(function(){document.getElementById(\"closeChatBtn\").style.display=\"none\";})()");
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Cleared at each start so an earlier failure cannot mark a later successful load as
        // failed.
        this.activity.serviceUrl = "";
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Stores the failing URL for the comparison in onPageFinished.
        this.activity.serviceUrl = failingUrl;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView.
        webView.loadUrl(url);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Takes the URL from the request, for the same comparison in onPageFinished.
            this.activity.serviceUrl = webResourceRequest.getUrl().toString();
        }
    }
}
