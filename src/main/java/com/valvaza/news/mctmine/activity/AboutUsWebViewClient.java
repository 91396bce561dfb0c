/*
 * Keeps about-us link navigation inside the same WebView, and switches the state view to content
 * once a page finishes loading.
 */
package com.valvaza.news.mctmine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutUsWebViewClient extends WebViewClient {

    final AboutUsActivity activity;

    AboutUsWebViewClient(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true keeps the tap inside this WebView instead of
        // handing it off.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.stateView.showContent();
    }

}
