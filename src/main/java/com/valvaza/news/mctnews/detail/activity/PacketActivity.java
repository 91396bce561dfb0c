/*
 * Loads a page from the url extra into a JavaScript-enabled WebView and shows loading, retry or
 * content through the base class's state view. initView configures the settings and the client and
 * reads the extras. initData and the retry button call loadPage only when a network is connected,
 * and show retry otherwise. loadFailed links loadPage and the client, so a main-frame error keeps
 * the retry state after the page finishes. The page can close the screen through the
 * LifeDetailInterface bridge.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class PacketActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    private String url;
    private String title;
    /**
     * loadPage resets this flag, and a main-frame error sets it. onPageFinished dismisses the
     * state view only while it is false.
     */
    private boolean loadFailed;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_packet;
    }

    @Override
    public void initData() {
        if (NetworkUtils.isNetworkConnected(this)) {
            loadPage();
        } else {
            stateView.showRetry();
        }
    }

    @Override
    public void initListener() {
        stateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkConnected(PacketActivity.this)) {
                    loadPage();
                } else {
                    stateView.showRetry();
                }
            }
        });
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The bridge is exposed to page script as LifeDetailInterface. Only methods annotated with
        // @JavascriptInterface, here backPress, can be called from the page.
        webView.addJavascriptInterface(new JsBridge(), "LifeDetailInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires after a failed load, so this flag keeps the retry view
                // from being dismissed.
                if (null != stateView && !loadFailed) {
                    stateView.dismiss();
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Subresource errors still show retry but leave the flag false, so the next
                // onPageFinished dismisses that retry view.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
                if (null != stateView) {
                    stateView.showRetry();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow each link itself instead of handing it
                // to another app.
                return false;
            }
        });
        title = getIntent().getStringExtra("title");
        // loadPage loads the value read here.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.llContent);
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    /**
     * loadFailed is cleared before loading, so a successful retry can dismiss the state view.
     */
    final void loadPage() {
        loadFailed = false;
        stateView.showLoading();
        SharedPrefUtils.getNoClearInt(this, "font_size", 1);
        webView.loadUrl(url);
    }


    public class JsBridge {

        /**
         * Page script calls this method, and it runs on a WebView thread rather than the UI
         * thread.
         */
        @JavascriptInterface
        public void backPress() {
            PacketActivity.this.finish();
        }
    }
}
