/*
 * Tracks whether the release location page loaded, using the activity's currentUrl and the state
 * view's tag. onPageStarted clears currentUrl and either onReceivedError records the failing URL;
 * a page that finishes with that same URL shows the retry view tagged 1. Otherwise, unless the tag
 * is already 2, message 1 goes to the activity handler after 15 seconds.
 */
package com.valvaza.news.mctrelease.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReleaseLocationWebViewClient extends WebViewClient {

    final ReleaseLocationActivity activity;

    ReleaseLocationWebViewClient(ReleaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A match means an error was recorded for this load after it started.
        if (url.equals(activity.currentUrl)) {
            activity.stateView.showRetry();
            activity.stateView.setTag(1);
            activity.stateView.setOnRetryClickListener(new WebViewRetryClickListener(this));
        } else if ((activity.stateView.getTag() != null ? (int) activity.stateView.getTag() : 0) != 2) {
            activity.handler.sendEmptyMessageDelayed(1, 15 * 1000);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Reset at each start so an error from an earlier load cannot mark this one as failed.
        activity.currentUrl = "";
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        activity.currentUrl = failingUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs containing "google" are dropped; any other URL loads in this same web view, and
        // returning true keeps the system from handling either case.
        if (url.contains("google")) ;
        else
            view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.currentUrl = request.getUrl().toString();
        }
    }
}
