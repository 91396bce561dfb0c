/*
 * Shows a web page, such as a user protocol, with a title, both passed in through the intent by
 * start. initView configures the WebView and reads the extras, and initData sets the title and
 * either loads the page or shows retry. ProtocolRetryListener and ProtocolWebViewClient then move
 * the shared stateView between loading, retry and content.
 */
package com.valvaza.news.mctlogin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

/**
 * 用户协议等网页界面
 */

public class UserProtocolActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_protocol_title)
    TextView mTvProtocolTitle;
    /**
     * title and url are filled from the intent in initView and stay null until it runs.
     */
    private String title;
    private String url;


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the page is loaded directly by the WebView.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activiry_user_protocol;
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    public void initData() {
        mTvProtocolTitle.setText(title);
        // Without a network nothing is loaded; ProtocolRetryListener checks again when retry is
        // tapped.
        if (NetworkUtils.isNetworkConnected(this)) {
            loadProtocolPage();
        } else {
            stateView.showRetry();
        }
    }

    /**
     * Puts url and title under the same keys that initView reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, UserProtocolActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initListener() {
        ibBack.setOnClickListener(new FinishClickListener(this));
        stateView.setOnRetryClickListener(new ProtocolRetryListener(this));

    }


    @Override
    public View getStateViewTarget() {
        // The loading, retry and content states are shown over the llContent view.
        return findViewById(R.id.llContent);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(true);//显示缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);//自适应手机屏幕分辨率
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(30);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存
        webView.setBackgroundColor(Color.TRANSPARENT);//设置webView透明
        webView.setWebViewClient(new ProtocolWebViewClient(this));
        // loadProtocolPage depends on url, so initView must have run before initData or any retry.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    /**
     * Shows loading first; ProtocolWebViewClient.onPageFinished later switches back to content.
     */
    final void loadProtocolPage() {
        stateView.showLoading();
        // The font size defaults to 1 when none has been saved.
        int fontSize = SharedPrefUtils.getNoClearInt(this, "font_size", 1);
        // A url that already has a query only gets font_size appended, so "...?id=3" becomes
        // "...?id=3&font_size=1". Otherwise a new query adds lan, font_size and is_night.
        if (url != null && url.contains("?")) {
            webView.loadUrl(url + "&font_size=" + fontSize);
        } else {
            webView.loadUrl(url + "?lan=" + LanguageUtils.getLanguage() + "&font_size="
                    + fontSize + "&is_night=" + FontUtils2.isDarkMode(this));
        }
    }
}
