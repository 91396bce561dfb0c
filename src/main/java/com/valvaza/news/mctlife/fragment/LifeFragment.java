/*
 * Shows a web-based life page inside a fragment and links the page and the native app in both
 * directions. initView builds the query-string pieces (language, night mode, image type, font
 * size), configures the WebView and calls loadLifePage; when no session uuid exists yet, loading
 * waits for the presenter's welcome data, which showWelcomeData stores before it loads the page.
 * The page calls native code through JsBridge, registered as LifeInterface, whose methods pass UI
 * work to small Runnable tasks through runOnUiThread; native code calls the page by loading
 * javascript: URLs. EventBus events, registered in onStart and unregistered in onDestroy, push
 * font size, network, login and refresh changes into the page.
 */
package com.valvaza.news.mctlife.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.events.RefreshEvent;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctTranslate.activity.TranslateActivity;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.UrlSigner;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.widget.VoiceInputDialog;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctlife.behaviour.LifeLabelBehaviour;
import com.valvaza.news.mctlife.entity.UserDataEntity;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctthird.activity.ThirdWebActivity;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DeviceUtils2;
import com.valvaza.news.mctutils.FontSizeUtil;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.JsonMapUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.LikeTaskUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.event4.ResetEvent;
import com.valvaza.news.welcome.view.SplashView;
import com.valvaza.news.life.viewmodel.WelcomeViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeFragment extends BaseMvpFragment<WelcomeViewModel> implements SplashView {

    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ll_life_container)
    LinearLayout mLlLifeContainer;
    @BindView(R.id.iv_top_release)
    ImageView mIvTopRelease;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.fakeStatusBar)
    View mFakeStatusBar;
    /**
     * Query-string pieces that initView builds and that are joined, in this order, after baseUrl;
     * lanParam carries the ? or & separator, so it must directly follow indexUrlParam.
     */
    String indexUrlParam;
    String lanParam;

    String baseUrl = UrlManager.getInstance().getH5Url();
    String nightParam = "";
    String imgTypeParam;
    String failedUrl = "";
    String fontSizeParam;
    LocationHelper locationHelper;
    /**
     * HideLoadingTask removes this handler's what-1 messages when the page calls hideLodingView.
     */
    Handler handler = new ErrorHandler(this);
    int maxRetry = 3;

    /**
     * 底部语音输入弹框
     */
    private VoiceInputDialog voiceDialog;

    //设置webview
    private void setupWebView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true); //设置js可用
        webView.getSettings().setUseWideViewPort(true);  //调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //夜间模式底色控制
        if (FontUtils2.isDarkMode(getActivity())) {
            // The night colour is set first, then the background drawable's alpha is set to 0,
            // which makes that background fully transparent.
            webView.setBackgroundColor(AppUtils.getColor(R.color.web_view_bg_night));
            webView.getBackground().setAlpha(0);// 设置填充透明度 范围：0-255
        }

        // The cache mode is chosen once, at setup: when the device is offline at that moment,
        // cached pages are used where they exist and the network is tried only after that.
        if (NetworkUtils.isConnected(getActivity())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts reach JsBridge as window.LifeInterface, and only its @JavascriptInterface
        // methods can be called from the page.
        webView.addJavascriptInterface(new JsBridge(), "LifeInterface");


        webView.setWebViewClient(new LifeWebViewClient(this));
    }

    /**
     * 刷新webView字体大小
     */
    final void refreshFontSize() {
        String fontSize = FontSizeUtil.getFontSize(getContext());  //当前的字体大小
        // Calls the page's setFontSize function, passing the stored size inside single quotes as a
        // JS string.
        webView.loadUrl("javascript:setFontSize('" + fontSize + "')");
    }

    final void loadLifePage() {
        // The tag is set to 0 when loading starts; HideLoadingTask later sets it to 2.
        stateView.showLoading();
        stateView.setTag(0);
        // With no session uuid the page is not loaded here: the presenter fetches welcome data,
        // and showWelcomeData saves the session and then loads the URL.
        if (TextUtils.isEmpty(ApiConfig.uuid)) {
            presenter.loadWelcome("<APP_ID>", "<APP_KEY>", DeviceUtils2.getDeviceId(getActivity()), ActivityNavigator.getDeviceModel(getActivity()));
        } else {
            // Example: indexUrlParam "home" gives baseUrl +
            // "home?lan=…&is_night=day&img_type=2&fontSize=…"; because that URL already contains
            // ?, the blocks below then append &memberId=… and &memberName=….
            String url = baseUrl + indexUrlParam + lanParam + nightParam + imgTypeParam + fontSizeParam;
            // The member parameters are skipped when the index part already names them.
            if (!url.contains("memberId")) {
                if (!url.contains("?")) {
                    url += "?memberId=" + MemberInfo.getMemberId();
                } else {
                    url += "&memberId=" + MemberInfo.getMemberId();
                }
            }
            if (!url.contains("memberName")) {
                if (!url.contains("?")) {
                    url += "?memberName=" + MemberInfo.getMemberName();
                } else {
                    url += "&memberName=" + MemberInfo.getMemberName();
                }
            }
            webView.loadUrl(url);
        }
    }

    /**
     * js调用java方法
     */
    public class JsBridge {

        /**
         * 供界面线程任务访问所在的Fragment
         */
        final LifeFragment fragment = LifeFragment.this;

        /**
         * 弹窗
         */
        @JavascriptInterface
        public void alert(String msg) {
            // JavaScript interface calls arrive on a background thread rather than the UI thread,
            // so anything that touches views or starts a screen is posted with runOnUiThread.
            activity.runOnUiThread(new ShowMessageTask(this, msg));
        }

        /**
         * 生活页面跳转login界面
         */
        @JavascriptInterface
        public void reLogin() {
            LoginActivity.startLogin(getActivity());
        }

        @JavascriptInterface
        public void life2Translate() {
            Intent intent = new Intent();
            intent.setClass(getActivity(), TranslateActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openLifeBannerDetail(String newsId, String text, String link, String image) {
            // The link and image arguments swap places here to fit the task constructor's (id,
            // title, image, url) order.
            activity.runOnUiThread(new OpenBannerDetailTask(this, newsId, text, image, link));
        }

        @JavascriptInterface
        public void pushToHandleWebView(String from, String webPath) {
            if (TextUtils.isEmpty(webPath)) {
                return;
            }
            // The path is relative; OpenLifeItemTask adds baseUrl in front of it.
            activity.runOnUiThread(new OpenLifeItemTask(this, from, webPath));
        }

        @JavascriptInterface
        public void showVoiceDialog() {
            // The method reference reads voiceDialog at the moment this bridge call runs, so the
            // dialog that initView creates must already exist.
            activity.runOnUiThread(voiceDialog::showAtBottom);
        }

        @JavascriptInterface
        public void hideLodingView() {
            activity.runOnUiThread(new HideLoadingTask(this));
        }

        @JavascriptInterface
        public void onEvent(String eventCode, String eventTab) {
            Log.v("onEvent", String.format("event_id = %s,label= %s", eventCode, eventTab));
            // Reports the page's event code and tab through LifeLabelBehaviour directly on the
            // calling thread.
            new LifeLabelBehaviour().postLifeLabelBehaviour(activity, eventCode, eventTab);
        }

        /**
         * 跳转到用户动态页
         */
        @JavascriptInterface
        public void go2UserDynamicPage(String user_id) {
            UserDynamicActivity.start(getActivity(), user_id, 2);
        }

        /**
         * 打开广告，ad_type 为 3 时不处理
         */
        @JavascriptInterface
        public void openAd(int ad_type, int brand_id, String brand_name, int read_duration, int online, long download_duration, String brand_realurl, String text, String image) {
            if (ad_type == 3) {
                return;
            }
            ActivityNavigator.navigate(getActivity(), brand_id, brand_name, read_duration, ad_type, online, download_duration, brand_realurl, brand_realurl, text, image, false);
        }

        /**
         * 生成请求校验token，post 请求按参数表签名
         */
        @JavascriptInterface
        public String getValidateToken(String url, String section, String type) {
            // The match ignores case, so "POST" and "post" both take the map branch, and type must
            // not be null. For POST the section JSON becomes a parameter map signed by signUrl;
            // for any other type the section text goes to signJson unchanged. Both sign with the
            // current session uuid.
            if (type.toLowerCase().equals("post")) {
                Map<String, Object> params = new HashMap<>();
                params.putAll(JsonMapUtils.toMap(section));
                return UrlSigner.signUrl(url, params, ApiConfig.uuid);
            } else {
                return UrlSigner.signJson(url, section, ApiConfig.uuid);
            }
        }

        /**
         * 提供生活页uuid、用户等信息对象
         */
        @JavascriptInterface
        public String getUserData() {
            // Built fresh on every call from ApiConfig and MemberInfo, so the page always sees the
            // current session; unlike pushUserData it also fills the member fields.
            UserDataEntity entity = new UserDataEntity();
            entity.setUuid(ApiConfig.uuid);
            entity.setDevice_id(ApiConfig.deviceId);
            entity.setDevice_model(ApiConfig.deviceModel);
            entity.setApp_version(ApiConfig.appVersion);
            entity.setLan(ApiConfig.language);
            entity.setToken(ApiConfig.token);
            entity.setDebug(ApiConfig.debugFlag);
            entity.setAppid("<APP_ID>");
            entity.setAppkey("<APP_KEY>");
            // Appending an empty string turns the id into text, whatever type getMemberId returns.
            entity.setMemberId(MemberInfo.getMemberId() + "");
            entity.setMemberName(MemberInfo.getMemberName());
            entity.setNickName(MemberInfo.getNickname());
            return new Gson().toJson(entity);
        }

        /**
         * 生活页点击号码调起拨号界面
         */
        @JavascriptInterface
        public void callPhone(String phone) {
            activity.runOnUiThread(new CallPhoneTask(this, phone));
        }

        /**
         * 生活页点击电邮调起邮件界面
         */
        @JavascriptInterface
        public void sendEmail(String email) {
            activity.runOnUiThread(new SendEmailTask(this, email));
        }

        /**
         * 打开链接
         */
        @JavascriptInterface
        public void openUrl(String url) {
            activity.runOnUiThread(new OpenUrlTask(this, url));
        }

        /**
         * 生活页点击关注调起facebook
         */
        @JavascriptInterface
        public void startFacebook(String id) {
            activity.runOnUiThread(new StartFacebookTask(this, id));
        }

        /**
         * 生活页点击关注调起微信
         */
        @JavascriptInterface
        public void startWechat(String wx) {
            activity.runOnUiThread(new StartWechatTask(this, wx));
        }

        /**
         * 打开来源网页，标题为空时不处理
         */
        @JavascriptInterface
        public void goWeb(String url, String title) {
            if (TextUtils.isEmpty(title)) {
                return;
            }
            activity.runOnUiThread(new OpenSourceTask(this, url, title));
        }

        /**
         * 打开生活子页面，http链接用内置浏览器打开
         */
        @JavascriptInterface
        public void getItemUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A url that begins with http, https included, opens in the built-in browser; anything
            // else is treated as a path relative to baseUrl, so "shop/1" becomes baseUrl +
            // "shop/1".
            if (url.startsWith("http") || url.startsWith("https")) {
                ThirdWebActivity.launch(activity, url, AppUtils.getColor(R.color.status_dark_red));
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LifeItemActivity.class);
                intent.putExtra("life_item_url", baseUrl + url);
                intent.putExtra("life_from_class", "Life");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void getPhoneOrigin() {
            // The permission request needs an attached fragment, so calls that arrive after detach
            // are dropped.
            if (isPageActive()) {
                activity.runOnUiThread(new RequestLocationPermissionTask(this));
            }
        }
    }

    /**
     * True while the fragment is attached to its activity.
     */
    final boolean isPageActive() {
        return activity != null && isAdded();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here also delivers any sticky IntWrapper event to onReleaseSuccessRefresh
        // straight away.
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        // locationHelper is created in initView, so this step depends on initView having run.
        locationHelper.destroy();
        super.onDestroy();
        unregisterEventBus(this);
        // The WebView is taken out of its parent before destroy, because WebView expects to be
        // removed from the view system before it is destroyed.
        parent.removeAllViews();
        webView.destroy();
    }

    /**
     * 主页面改变字体大小的事件监听
     * 刷新生活页web界面字体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
        refreshFontSize();
    }

    /**
     * 点击生活tab 重绘webview
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeTabClickEvent(ResetEvent event) {
        if (webView != null) {
            webView.invalidate();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nykx_life;
    }

    /**
     * 发布成功后调用生活页js函数listRefresh刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(IntWrapper event) {
        int category = event.getValue();
        // Only these category values refresh the list, and every other value is ignored. Because
        // the subscription is sticky, an event posted before this fragment registered is still
        // handled.
        if (category == 1 || category == 2 || category == 3 || category == 4 || category == 7 || category == 8) {
            webView.loadUrl("javascript:listRefresh()");
        }
    }

    private void pushUserData(){
        UserDataEntity entity = new UserDataEntity();
        entity.setUuid(ApiConfig.uuid);
        entity.setDevice_id(ApiConfig.deviceId);
        entity.setDevice_model(ApiConfig.deviceModel);
        entity.setApp_version(ApiConfig.appVersion);
        entity.setLan(ApiConfig.language);
        entity.setToken(ApiConfig.token);
        entity.setDebug(ApiConfig.debugFlag);
        entity.setAppid("<APP_ID>");
        entity.setAppkey("<APP_KEY>");
        // Unlike getUserData, this leaves the member fields unset, so Gson omits them; the JSON
        // goes inside single quotes as the string argument to the page's AppUserData.
        webView.loadUrl("javascript:AppUserData('" + new Gson().toJson(entity) + "')");
    }

    /**
     * 生活页接受用户登录信息并处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReLoginEvent(LoginEvent myEvent) {
        // After a login the page receives fresh session data without reloading.
        pushUserData();
    }

    /**
     * 生活利用webview jsbridge 监听网络程度改变调用提供js函数加载图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Nothing is sent while disconnected, so the page keeps its previous image type.
        if (!event.isConnected()){
            return;
        }
        int imgType;
        if (event.isWifi()) {
            //wifi 环境
            imgType = 2;
        } else {
            // The stored mode minus one; when nothing is stored, the default 3 gives 2, the same
            // value Wi-Fi uses.
            imgType = SharedPrefUtils.getNoClearInt(activity, "not_wifi_image_mode",
                    3) - 1;
        }
        webView.loadUrl("javascript:ImgShowType('" + imgType + "')");
        // Stored as well, so later full loads from loadLifePage, hideLoading and showWelcomeData
        // carry the new type.
        imgTypeParam = "&img_type=" + imgType;
    }


    /**
     * 清除缓存后重新加载生活页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearCacheEvent(RefreshEvent myEvent) {
        loadLifePage();
    }

    @Override
    public View getStateViewTarget() {
        return mLlLifeContainer;
    }

    /**
     * 所有视图已经准备完毕钩子方法，在这里设置点击事件
     */
    @Override
    public void onViewReady() {
        ib_back.setOnClickListener(new BackClickListener(this));
        tvSearch.setOnClickListener(new SearchClickListener(this));
        mIvTopRelease.setOnClickListener(new TopReleaseClickListener(this));
    }

    @Override
    protected WelcomeViewModel resetState() {
        return new WelcomeViewModel(this);
    }

    @Override
    public void initView(View rootView) {
        // The fragment must be created through newInstance, or getArguments returns null; a
        // missing key gives an empty string instead of the text null.
        indexUrlParam = getArguments().getString("life_index_url_param", "");
        // The language parameter opens the query with ? unless the index part already has one:
        // "list?tab=1" gives "&lan=…", while "list" gives "?lan=…".
        if (indexUrlParam.contains("?")) {
            lanParam = "&lan=" + LanguageUtils.getLanguage();
        } else {
            lanParam = "?lan=" + LanguageUtils.getLanguage();
        }
        nightParam = "&is_night=" + (FontUtils2.isDarkMode(getActivity()) ? "night" : "day");
        // Same rule as onNetWorkStateChangeEvent: Wi-Fi gives 2, otherwise the stored mode minus
        // one.
        imgTypeParam = "&img_type=" + (NetworkUtils.isWifi(activity) ? 2 : SharedPrefUtils.
                        getNoClearInt(activity, "not_wifi_image_mode",
                                3) - 1);
        fontSizeParam = "&fontSize=" + FontSizeUtil.getFontSize(getContext());
        // All the parameters are built before this because loadLifePage joins them into the URL.
        setupWebView();
        loadLifePage();
        voiceDialog = new VoiceInputDialog(activity);
        voiceDialog.setResultListener(new VoiceInputCallback(this));
        // post queues the task on the UI thread, so it runs after initView returns.
        mFakeStatusBar.post(new StatusBarHeightTask(this));
        locationHelper = new LocationHelper(getActivity());
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void hideLoading() {
        // Loads the page from the stored parameters without appending memberId or memberName.
        String url = baseUrl + indexUrlParam + lanParam + nightParam + imgTypeParam + fontSizeParam;
        webView.loadUrl(url);
    }

    public static LifeFragment newInstance(String indexPage) {
        // The index part is kept in the arguments, so initView can still read it after the system
        // recreates the fragment.
        LifeFragment fragment = new LifeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("life_index_url_param", indexPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showWelcomeData(BaseBean<WelcomeBean> dataBean) {
        //保存是否显示新闻模式
        if (dataBean != null && dataBean.getResult() != null) {
            SharedPrefUtils.saveNoClearBoolean(getActivity(), "is_show_news_model", dataBean.getResult().isIs_open_news());
            LikeTaskUtils.enabled = dataBean.getResult().isMission_actived();
            ApiConfig.saveSession(activity, dataBean.getResult().getUuid(), dataBean.getResult().getToken());
        }
        String url = baseUrl + indexUrlParam + lanParam + nightParam + imgTypeParam + fontSizeParam;
        webView.loadUrl(url);
    }

}
