/*
 * Drives the H5 ad WebView's loading by recording failed URLs, serving cached responses and
 * routing link clicks. The fragment's pendingParams field is shared state: onPageStarted clears
 * it, either onReceivedError overload stores the failing URL, and onPageFinished compares the
 * finished URL with it to choose between the retry view and the normal post-load steps. Both
 * shouldInterceptRequest overloads apply the same cache lookup, so older and newer platform
 * callbacks behave alike.
 */
package com.valvaza.news.mctnews.list.fragment;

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

class H5AdWebViewClient extends WebViewClient {

    final H5AdFragment fragment;

    H5AdWebViewClient(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        // Any exception from the base call or the WebView query is logged with KLog and swallowed
        // so resource loading continues.
        try {
            super.onLoadResource(webView, url);
            if (fragment.mWebViewLifeContent != null) {
                fragment.mWebViewLifeContent.canGoBack();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        Log.d("onLoadResource", "onLoadResource");
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // A match means the page that just finished is the one that reported an error, so the
        // retry view is shown and tagged 1 instead of running the normal steps.
        if (url.equals(fragment.pendingParams)) {
            fragment.stateView.showRetry();
            fragment.stateView.setTag(1);
            fragment.stateView.setOnRetryClickListener(new ReloadRetryListener(this));
        } else {
            // The state view's tag is read as an int with null treated as 0; for example, a null
            // or 1 tag gives run = true, while a tag of 2 skips the delayed message.
            boolean run = (fragment.stateView.getTag() == null ?
                    0 : (int) fragment.stateView.getTag()) != 2;
            if (run) {
                // Message 1 is posted to the message handler after 15 * 1000 = 15000 ms.
                fragment.messageHandler.sendEmptyMessageDelayed(1, 15 * 1000);
            }

            fragment.onFontSizeChanged();

            fragment.fragmentHandler.sendEmptyMessage(4);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Clearing here keeps an error from a previous load from marking this load as failed when
        // it finishes.
        fragment.pendingParams = "";
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        fragment.pendingParams = failingUrl;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        String urlString = request.getUrl().toString();

        // URLs containing "google" skip the cache lookup and always go to the default loading; for
        // other URLs a null cached response also falls back to the default.
        if (!urlString.contains("google")) {
            WebResourceResponse response = AppCacheUtils.getCachedResponse(fragment.getActivity(), urlString);
            if (response != null) return response;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true in every branch means the WebView never follows a link itself. http and
        // https links are reloaded in this same view, except those containing "google", which are
        // not loaded at all.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (!url.contains("google")) {
                webView.loadUrl(url);
            }
        } else {
            try {
                // Other schemes are handed to the system as an ACTION_VIEW intent; if starting it
                // throws, for example because no app handles the scheme, the exception is only
                // logged.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                Log.i("LifeItemActivity", "shouldOverrideUrlLoading Exception:" + e);
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String url = request.getUrl().toString();
            // Stores the URL of the request that failed so that onPageFinished can match it
            // against the finished page.
            fragment.pendingParams = url;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String urlString) {

        if (!urlString.contains("google")) {
            WebResourceResponse response = AppCacheUtils.getCachedResponse(fragment.getActivity(), urlString);
            if (response != null) return response;
        }
        return super.shouldInterceptRequest(view, urlString);
    }
}
