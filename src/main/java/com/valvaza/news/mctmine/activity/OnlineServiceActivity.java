/*
 * Shows the online customer service page in a WebView. initWebView installs the settings and the
 * chrome and page clients, and initData builds the service URL from the member id, nickname and
 * app language, then loads it. initData also clears all cookies when a different member opens the
 * screen than last time. Results for request code 1 come back through onActivityResult, which
 * hands the picked URIs to whichever upload callback is pending and then clears it. The WebView is
 * released through AppCacheUtils when resources are freed.
 */
package com.valvaza.news.mctmine.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.WindowResizeHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OnlineServiceActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.webView_online_service)
    WebView mWebViewLifeContent;

    String serviceUrl = "";
    /**
     * Pending upload callback that takes a Uri array. It is package-visible, and it is cleared
     * after each delivery.
     */
    ValueCallback uploadMessageAboveL;
    /**
     * Full URL last built by initData.
     */
    private String currentUrl;
    /**
     * Pending upload callback that takes a single Uri. It is used only when the array callback is
     * null.
     */
    private ValueCallback uploadMessage;

    private void initWebView() {
        // JavaScript is on, and the wide viewport with overview mode scales the page to the screen
        // width.
        mWebViewLifeContent.getSettings().setJavaScriptEnabled(true);
        mWebViewLifeContent.getSettings().setUseWideViewPort(true);
        mWebViewLifeContent.getSettings().setLoadWithOverviewMode(true);
        mWebViewLifeContent.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebViewLifeContent.setWebChromeClient(new OnlineServiceChromeClient(this));
        mWebViewLifeContent.setWebViewClient(new OnlineServiceWebViewClient(this));
    }

    @Override
    public void initData() {
        // The default is -1, so the first visit counts as a member change unless the member id
        // itself is -1.
        int lastId = SharedPrefUtils.getNoClearInt(this, "last_online_service_user_id", -1);
        int currentId = MemberInfo.getMemberId();
        // Drop the previous user's service session cookies when the user changes
        if (lastId != currentId) {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            // Saving the new id means later visits by the same member keep their cookies.
            SharedPrefUtils.saveNoClearInt(this, "last_online_service_user_id", currentId);
        }
        String name = MemberInfo.getNickname();
        String userAttribute;
        try {
            // The whole pair is encoded as one value. For member 42 named Tom, info becomes
            // userId%3D42%26name%3DTom. UTF-8 is supported on every Java platform, so the catch
            // branch is not expected to run.
            userAttribute = URLEncoder.encode("userId=" + currentId + "&name=" + name, "UTF-8");
            String lanId;
            // Only the simplified Chinese setting maps to zh; every other language falls back to
            // en.
            if (LanguageUtils.getLanguage().equals("zh-Hans")) {
                lanId = "zh";
            } else {
                lanId = "en";
            }
            // Each parameter is appended with a leading &, so it joins a query string that the
            // base URL must already contain.
            StringBuilder builder = new StringBuilder()
                    .append(UrlManager.getInstance().getOnlineServiceUrl())
                    .append("&lan=").append(lanId)
                    .append("&info=").append(userAttribute);

            // The oid value follows the same language choice: one value for en and another for zh.
            if (lanId.equals("en")) {
                builder.append("&oid=2277");
            } else {
                builder.append("&oid=2276");
            }
            currentUrl = builder.toString();
            // The loading state goes up before the request starts.
            stateView.showLoading();
            mWebViewLifeContent.loadUrl(currentUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the screen works entirely through the WebView.
        return null;
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new WebBackClickListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        WindowResizeHelper.attach(this);
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        initWebView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here; all other results are ignored.
        if (requestCode != 1) {
            return;
        }
        // With no pending callback, nothing is waiting for a picked file.
        if (null == uploadMessage && null == uploadMessageAboveL) {
            return;
        }
        // A cancelled pick or a missing intent yields null, which is still passed to the
        // single-Uri callback.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        // The array callback takes priority when both callbacks are set.
        if (null != uploadMessageAboveL) {
            handleFileChooserResult(requestCode, resultCode, data);
        } else if (null != uploadMessage) {
            uploadMessage.onReceiveValue(result);
            // Cleared so that a later result is not delivered to the same callback twice.
            uploadMessage = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getStateViewTarget() {
        // The loading and error states cover the WebView itself.
        return findViewById(R.id.webView_online_service);
    }

    @Override
    protected void onReleaseResources() {
        AppCacheUtils.destroyWebView(mWebViewLifeContent);
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 1 || uploadMessageAboveL == null) {
            return;
        }
        // Stays null for a cancelled or failed pick, and null is what the callback then receives.
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // A multi-select returns its URIs in clip data, one array slot per item; three picked
            // images give a three-element array.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            // When a data string is present, it replaces any clip-data array with a one-element
            // array.
            if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
        }
        uploadMessageAboveL.onReceiveValue(results);
        // Cleared after delivery, so later results find no pending callback and onActivityResult
        // returns early.
        uploadMessageAboveL = null;
    }
}
