/*
 * Shows a web page in a WebView, with a back button and a retry state. initView sets up the
 * WebView. initData either shows the retry view when there is no network or calls loadAboutUs,
 * which shows loading and builds the URL from the saved font size, the current language and the
 * dark-mode flag. The retry listener and AboutUsWebViewClient both receive this activity, so they
 * can reload the page or act on it.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.UrlUtils;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ivBack;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The query appends three values. With language en and no saved font size (the default is 1),
     * the tail reads ?lan=en&font_size=1&is_night= followed by whatever FontUtils2.isDarkMode
     * returns.
     */
    final void loadAboutUs() {
        this.stateView.showLoading();
        int fontSize = SharedPrefUtils.getInt(this, "font_size", 1);
        this.webView.loadUrl(UrlUtils.getAboutUsUrl() + "?lan=" + LanguageUtils.getLanguage() + "&font_size=" + fontSize + "&is_night=" + FontUtils2.isDarkMode((Context) this));
    }

    @Override
    public void initData() {
        // When offline the page is never requested; the retry view waits for the user instead.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            this.stateView.showRetry();
        } else {
            loadAboutUs();
        }
    }

    @Override
    public void initListener() {
        this.ivBack.setOnClickListener(new AboutUsCloseClickListener(this));
        this.stateView.setOnRetryClickListener(new AboutUsRetryClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultFontSize(16);
        // Colour 0 is fully transparent, so the layout behind the page shows through.
        this.webView.setBackgroundColor(0);
        this.webView.setWebViewClient(new AboutUsWebViewClient(this));
    }

    /**
     * Hands the content container to the base class as the area its stateView covers for loading
     * and retry.
     */
    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.llUsContent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
