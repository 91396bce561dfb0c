/*
 * Shows a third-party web page with a status bar colour chosen by the caller. launch passes the
 * URL and the colour in the intent, initView applies the colour and configures the WebView, and
 * initData loads the URL or closes the screen if it is empty. Page scripts can close the screen
 * through the bridge, which posts a message that the handler turns into finish. Back presses step
 * through the web history before they leave.
 */
package com.valvaza.news.mctthird.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;

import java.lang.ref.WeakReference;

/**
 * 第三方 Web 页面
 */
public class ThirdWebActivity extends BaseActivity {

    @BindView(R.id.webview_third_content)
    WebView mWebViewThirdContent;

    String url = "";
    /**
     * Built during construction, so it posts to that thread's looper, which lets the bridge hand
     * close requests over from the script thread.
     */
    private ThirdWebFinishHandler handler = new ThirdWebFinishHandler(this);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_web;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        String extra_url = getIntent().getStringExtra("extra_third_url");
        // An empty or missing URL finishes the activity instead of loading.
        if (TextUtils.isEmpty(extra_url)) {
            finish();
        } else {
            mWebViewThirdContent.loadUrl(extra_url);
        }
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.ll_third_web);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView() {
        super.initView();
        // Uses the caller's colour, or the detail_status_bar colour when the intent carries none.
        setSwipeBackStatusBarColor(getIntent().getIntExtra("extra_third_status_color", AppUtils.getColor(R.color.detail_status_bar)));
        // No caching, so each load and reload goes to the network.
        mWebViewThirdContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebViewThirdContent.getSettings().setJavaScriptEnabled(true);
        // Exposed to page scripts as third, so the page closes this screen by calling
        // third.close().
        mWebViewThirdContent.addJavascriptInterface(new ThirdWebCloseBridge(), "third");
        mWebViewThirdContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        stateView.showLoading();
        mWebViewThirdContent.setWebViewClient(new ThirdWebViewClient(this));
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // History comes first. The activity is left only when the page cannot go back.
        if (mWebViewThirdContent.canGoBack()) {
            mWebViewThirdContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 静态内部类，持有Activity的弱引用，避免内存泄漏
     */
    protected static class ThirdWebFinishHandler extends Handler {
        private WeakReference<ThirdWebActivity> activityRef;

        public ThirdWebFinishHandler(ThirdWebActivity NewsDetailActivity) {
            activityRef = new WeakReference<>(NewsDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ThirdWebActivity activity = activityRef.get();
            // A cleared reference means the activity is gone, and the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 0 is the bridge's close request. Other codes do nothing.
                case 0:
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    public class ThirdWebCloseBridge {
        @JavascriptInterface
        public void close() {
            // Interface methods run on a WebView background thread, so finishing is handed to the
            // handler instead of being done here.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * statusColor is a colour int for the status bar, read in initView. The URL is read in
     * initData.
     */
    public static void launch(Context context, String url, int statusColor) {
        Intent intent = new Intent(context, ThirdWebActivity.class);
        intent.putExtra("extra_third_url", url);
        intent.putExtra("extra_third_status_color", statusColor);
        context.startActivity(intent);
    }

}
