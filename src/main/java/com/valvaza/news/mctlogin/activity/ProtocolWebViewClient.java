/*
 * WebView client for the protocol page that keeps every link inside the same WebView and switches
 * the state view to content once a page finishes.
 */
package com.valvaza.news.mctlogin.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProtocolWebViewClient extends WebViewClient {
    final UserProtocolActivity activity;

    ProtocolWebViewClient(UserProtocolActivity activity){
        this.activity=activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        view.loadUrl(url);
        // Returning true after loading the url itself tells the WebView the navigation is handled
        // here, so it is not passed on.
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        activity.stateView.showContent();
    }
}
