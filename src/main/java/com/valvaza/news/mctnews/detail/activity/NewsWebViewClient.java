package com.valvaza.news.mctnews.detail.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.socks.library.KLog;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppCacheUtils;

import java.net.URLDecoder;

class NewsWebViewClient extends WebViewClient {

    final NewsDetailActivity activity;

    NewsWebViewClient(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("valvaza://")) {
            String path = url.replace("valvaza://customized?", "");
            String[] params = path.split("&");
            LifeBannerEntity entity = activity.parseLifeBanner(params);
            // Entities of type 3 are not navigated.
            if (entity.getType() != 3) {
                String title = entity.getTitle(), desc = entity.getDescription();
                // Title and description are URL-decoded; if decoding throws, any value not yet
                // decoded stays raw, and the title fills both title arguments.
                try {
                    title = URLDecoder.decode(entity.getTitle(), "utf-8");
                    desc = URLDecoder.decode(entity.getDescription(), "utf-8");
                } catch (Exception e) {
                    KLog.e(e);
                }
                ActivityNavigator.navigate(activity, entity.getNativeRedirect(), entity.getUrl(), entity.getPageType(), entity.getType(), entity.getNewsType(), entity.getNewsId(), title, title, desc, entity.getThumb(), true);
            }
        }
        // Returning true keeps the WebView from loading any URL, including ones that do not use
        // the custom scheme.
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // The failing URL is stored so that onPageFinished can tell this load failed.
        activity.channelId = failingUrl;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.channelId = request.getUrl().toString();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.channelId = "";
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // If the finished URL matches the stored failure, the retry view is shown; otherwise
        // network images are unblocked, the WebView is made visible and read progress starts.
        if (url.equals(activity.channelId)) {
            activity.stateView.showRetry();
        } else {
            activity.isTopUserMode = true;
            activity.showContent();
            activity.readTask.startNewsReadProgress();
            activity.contentHolder.mWebView.getSettings().setBlockNetworkImage(false);
            activity.contentHolder.mWebView.setVisibility(View.VISIBLE);
            activity.stateView.showContent();

            // a page URL was passed in: also load the news detail data
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("pageUrl"))) {
                activity.presenter.loadNewsDetail(activity.newsId);
            }
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // A cached response is returned in place of a network load, and null falls back to the
        // default handling.
        WebResourceResponse webResourceResponse = AppCacheUtils.getCachedResponse(activity, url);
        if (webResourceResponse != null) {
            return webResourceResponse;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse webResourceResponse = AppCacheUtils.getCachedResponse(activity, url);
        if (webResourceResponse != null) {
            return webResourceResponse;
        }

        return super.shouldInterceptRequest(view, url);
    }

}
