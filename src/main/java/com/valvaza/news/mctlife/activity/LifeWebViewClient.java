/*
 * Web view client that tracks failed loads, arms a load timeout and serves cached offline
 * responses. onPageStarted clears failedUrl and both onReceivedError overloads record it.
 * onPageFinished compares the finished URL against it and either shows retry or posts the
 * 15-second timeout message. http and https links stay in this web view, while other schemes go
 * out through a VIEW intent.
 */
package com.valvaza.news.mctlife.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.socks.library.KLog;
import com.valvaza.news.mctutils.AppCacheUtils;

class LifeWebViewClient extends WebViewClient {
    final LifeItemActivity activity;

    LifeWebViewClient(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        try {
            super.onLoadResource(webView, url);
            // Once the web view has back history, SmartSwipe's direction 1 is disabled for the
            // activity. Nothing here turns it back on.
            if (this.activity.mWebViewLifeContent != null && this.activity.mWebViewLifeContent.canGoBack()) {
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this.activity, false, 1);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        Log.d("onLoadResource", "onLoadResource");
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        // A finished URL equal to the recorded failure means the load failed. Retry is shown and
        // tagged 1, and its click reloads the page.
        if (url.equals(this.activity.failedUrl)) {
            this.activity.stateView.showRetry();
            this.activity.stateView.setTag(1);
            this.activity.stateView.setOnRetryClickListener(new RetryReloadListener(this));
        } else {
            // A missing tag counts as 0. Unless the tag is 2, the handler receives message 1 after
            // 15000 ms, and that message stops loading and shows retry.
            if ((this.activity.stateView.getTag() != null ? ((Integer) this.activity.stateView.getTag()).intValue() : 0) != 2) {
                this.activity.messageHandler.sendEmptyMessageDelayed(1, 15000L);
            }
            this.activity.onFontSizeChanged();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Resetting failedUrl here means only an error raised during this load can make
        // onPageFinished show retry.
        this.activity.failedUrl = "";
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        this.activity.failedUrl = failingUrl;
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String uri = webResourceRequest.getUrl().toString();
        // A URL containing "google" anywhere, including in its query, skips the offline cache and
        // loads normally. A null cache result also falls through to the default.
        if (!uri.contains("google")) {
            WebResourceResponse cachedResponse = AppCacheUtils.getOfflineResponse(this.activity, uri);
            if (cachedResponse != null) {
                return cachedResponse;
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Web links are always consumed. Those containing "google" are neither loaded here nor
        // handed out, so the tap has no effect.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (!url.contains("google")) {
                webView.loadUrl(url);
            }
            return true;
        }
        try {
            // Other schemes, such as tel: or mailto:, open through a browsable VIEW intent with
            // its component and selector cleared. A missing handler is logged, and true is still
            // returned.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            webView.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.i("LifeItemActivity", "shouldOverrideUrlLoading Exception:" + e);
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Recording the request URL as failedUrl lets onPageFinished match it when the failed
            // page finishes.
            this.activity.failedUrl = webResourceRequest.getUrl().toString();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // URL-only counterpart of the request-based overload, used by older platform versions,
        // with the same cache rule.
        if (!url.contains("google")) {
            WebResourceResponse cachedResponse = AppCacheUtils.getOfflineResponse(this.activity, url);
            if (cachedResponse != null) {
                return cachedResponse;
            }
        }
        return super.shouldInterceptRequest(webView, url);
    }
}
