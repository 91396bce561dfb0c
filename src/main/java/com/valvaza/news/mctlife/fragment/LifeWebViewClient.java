/*
 * Drives the life page's WebView. Each finished load is checked for failure and retried a limited
 * number of times, answers come from the offline cache when possible, and every followed link is
 * reloaded with the fragment's query parameters appended. It shares failedUrl, maxRetry, stateView
 * and handler with LifeFragment. It relies on onPageStarted, then any error callback, then
 * onPageFinished running in that order for each load.
 */
package com.valvaza.news.mctlife.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvaza.news.mctutils.AppCacheUtils;

/**
 * WebViewClient for the life page. It records the URL of the last load error in failedUrl and
 * serves cached responses when one exists.
 */
class LifeWebViewClient extends WebViewClient {
    final LifeFragment fragment;

    LifeWebViewClient(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // onPageStarted clears failedUrl and onReceivedError sets it to the failing URL, so a
        // match here means this page failed to load.
        if (url.equals(fragment.failedUrl)) {
            // Tag 1 marks the retry state, and a click on the retry view reloads through
            // RetryClickListener2.
            fragment.stateView.setTag(1);
            fragment.stateView.showRetry().setOnClickListener(new RetryClickListener2(this));
            // Each failed finish uses up one attempt. Starting from 3, the first two failures
            // click retry automatically, and the third leaves the retry view for the user.
            fragment.maxRetry--;
            if (fragment.maxRetry > 0) {
                fragment.stateView.showRetry().performClick();
                return;
            }
            return;
        }
        // A successful load restores the three attempts. Unless stateView is tagged 2, message 1
        // is queued to the fragment's handler after 15 seconds.
        fragment.maxRetry = 3;
        int stateTag = fragment.stateView.getTag() != null ? ((Integer) fragment.stateView.getTag()).intValue() : 0;
        if (stateTag != 2) {
            fragment.handler.sendEmptyMessageDelayed(1, 15000L);
        }
        fragment.refreshFontSize();
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        fragment.failedUrl = "";
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fragment.failedUrl = webResourceRequest.getUrl().toString();
        }
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // A request found in the offline cache is answered from it, and anything else gets the
        // default handling.
        String uri = webResourceRequest.getUrl().toString();
        WebResourceResponse cachedWebResponse = AppCacheUtils.getOfflineResponse(fragment.getContext(), uri);
        return cachedWebResponse != null ? cachedWebResponse : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true stops the WebView from loading the bare URL itself, so only the URL with
        // parameters is fetched.
        webView.loadUrl(url + fragment.lanParam + fragment.nightParam + fragment.imgTypeParam + fragment.fontSizeParam);
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // This older error callback records the failing URL on every API level.
        fragment.failedUrl = failingUrl;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebResourceResponse cachedWebResponse = AppCacheUtils.getOfflineResponse(fragment.getContext(), url);
        return cachedWebResponse != null ? cachedWebResponse : super.shouldInterceptRequest(webView, url);
    }
}
