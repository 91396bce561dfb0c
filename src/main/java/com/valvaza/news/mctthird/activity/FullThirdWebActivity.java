/*
 * Shows a third-party web page full screen. launch puts the URL in the intent, initData loads it
 * or closes the screen when it is empty, and initView configures the WebView and exposes a close
 * bridge to page scripts. A close call from the page passes through the bridge to a handler, which
 * finishes the activity on the thread that created that handler. Back presses step through the
 * WebView history before they leave the activity.
 */
package com.valvaza.news.mctthird.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;

import java.lang.ref.WeakReference;

public class FullThirdWebActivity extends BaseActivity {
    @BindView(R.id.webview_third_content)
    WebView mWebViewThirdContent;
    String url = "";
    /**
     * Created during construction, so the handler binds to that thread's looper. The bridge relies
     * on this to move close requests off the thread that runs page scripts.
     */
    private FullThirdWebFinishHandler handler = new FullThirdWebFinishHandler(this);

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
        // A missing or empty URL ends the activity at once instead of loading anything.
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
        // Caching is off, so every load and reload fetches from the network.
        mWebViewThirdContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebViewThirdContent.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge under the name third, for example by calling
        // third.close().
        mWebViewThirdContent.addJavascriptInterface(new FullThirdWebCloseBridge(), "third");
        mWebViewThirdContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        stateView.showLoading();
        mWebViewThirdContent.setWebViewClient(new FullThirdWebViewClient(this));
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first. The activity is left only when no history
        // remains.
        if (mWebViewThirdContent.canGoBack()) {
            mWebViewThirdContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so both window settings come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    public class FullThirdWebCloseBridge {
        @JavascriptInterface
        public void close() {
            // JavaScript interface methods are called off the UI thread, so the close request is
            // posted as message 0 for the handler to act on.
            handler.sendEmptyMessage(0);
        }
    }

    protected static class FullThirdWebFinishHandler extends Handler {
        /**
         * Weak, so a queued message does not keep a closed activity in memory. A cleared reference
         * turns the message into a no-op.
         */
        private WeakReference<FullThirdWebActivity> activityRef;

        public FullThirdWebFinishHandler(FullThirdWebActivity NewsDetailActivity) {
            activityRef = new WeakReference<>(NewsDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            FullThirdWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Code 0 is the close request from the bridge. Any other code is ignored.
                case 0:
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts this screen with the URL stored under the key that initData reads. An empty URL makes
     * the screen close right away.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, FullThirdWebActivity.class);
        intent.putExtra("extra_third_url", url);
        context.startActivity(intent);
    }
}
