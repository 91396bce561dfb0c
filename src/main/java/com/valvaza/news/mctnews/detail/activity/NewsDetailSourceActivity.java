/*
 * Shows a web page given by URL, with an optional title, inside a WebView, with a loading and
 * retry state view over rlRoot. start and startWithTask put the URL, plus either the title or a
 * task flag, into the intent. initView configures the WebView, sends downloads to the browser,
 * installs SourceWebViewClient and starts loading with the loading state shown. onWebPageFinished
 * dismisses that state, and the retry button reloads sourceUrl when a network is connected.
 * onReleaseResources stops and destroys the WebView.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;

public class NewsDetailSourceActivity extends BaseActivity{
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.link_title)
    TextView mTitle;

    /**
     * This is the address the retry button reloads. It starts empty, and initView does not set it;
     * initView loads the intent extra directly.
     */
    String sourceUrl = "";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail_source;
    }

    @Override
    public void initListener() {
        stateView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no connection the tap does nothing, and the retry state stays.
                if (NetworkUtils.isNetworkConnected(NewsDetailSourceActivity.this)){

                    stateView.showLoading();
                    webView.loadUrl(sourceUrl);

                }
            }
        });
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        // init webview
        WebSettings setting = webView.getSettings();
        // A cached copy is used whenever one exists, even if it has expired; the network is used
        // only when none exists.
        setting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        setting.setJavaScriptEnabled(true);
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Downloads are not handled inside the WebView. Their URLs go to the default browser, and a
        // null URL is ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                KLog.e("onDownloadStart", "url = " + url);
                KLog.e("onDownloadStart", "userAgent = " + userAgent);
                KLog.e("onDownloadStart", "mimetype = " + mimetype);
                KLog.e("onDownloadStart", "contentLength = " + contentLength);
                if (null != url) {
                    ActivityNavigator.openBrowser(NewsDetailSourceActivity.this, url);
                }
            }
        });
        // Mixed content is enabled before the client is set and the first load starts.
        setupWebViewCompat();

        webView.setWebViewClient(new SourceWebViewClient(this));

        stateView.showLoading();
        // The extra is loaded as given. The loading state shown just before stays until
        // onWebPageFinished.
        webView.loadUrl(getIntent().getStringExtra("extra_source_url"));
        String title = getIntent().getStringExtra("extra_source_title");
        // Without a non-empty title, the TextView keeps its layout text. startWithTask never sends
        // a title.
        if (!TextUtils.isEmpty(title)){
            mTitle.setText(title);
        }
    }

    @OnClick({R.id.ivBack})
    public void onClick(View v) {
        // Only a click from the ivBack view closes the screen.
        if (v.getId() == R.id.ivBack){
            finish();
        }
    }

    /**
     * From Lollipop on, http resources may load inside https pages.
     */
    private void setupWebViewCompat() {
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Ends the loading state shown in initView or by a retry.
     */
    void onWebPageFinished() {
        stateView.dismiss();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.rlRoot);
    }

    @Override
    protected void onReleaseResources() {
        // Loading is stopped before destroy, and the WebView must not be used after destroy.
        webView.stopLoading();
        webView.destroy();
    }


    /**
     * Any exception from building the intent or starting the activity is logged and swallowed, so
     * a failed start leaves the caller's screen as it is.
     */
    public static void start(Context context, String sourceTitle, String sourceUrl) {
        try {
            Intent i = new Intent(context, NewsDetailSourceActivity.class);
            i.putExtra("extra_source_title", sourceTitle);
            i.putExtra("extra_source_url", sourceUrl);
            context.startActivity(i);
        } catch (Exception e) {
            KLog.e(e);
        }
    }
    /**
     * Unlike start, this lets exceptions from startActivity reach the caller. No title is sent,
     * and extra_with_task is set to true.
     */
    public static void startWithTask(Context context, String sourceUrl) {
        Intent i = new Intent(context, NewsDetailSourceActivity.class);
        i.putExtra("extra_source_url", sourceUrl);
        i.putExtra("extra_with_task",true);
        context.startActivity(i);
    }
}
