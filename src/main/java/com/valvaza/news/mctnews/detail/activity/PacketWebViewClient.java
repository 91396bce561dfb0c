/*
 * Connects PacketActivity's WebView to its state view. The content is shown once a page finishes,
 * and every link is kept inside the same WebView.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PacketWebViewClient extends WebViewClient {

    final PacketActivity activity;

    PacketWebViewClient(PacketActivity packetActivity) {
        activity = packetActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        activity.stateView.showContent();
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The link is loaded here, so returning true tells the WebView not to carry on with the
        // navigation it was about to make.
        webView.loadUrl(url);
        return true;
    }
}
