/*
 * Hosts a WebView page whose address is built from intent extras plus language, theme, network,
 * image-mode and font-size query parameters, and lets the page's script call into the app through
 * the JsBridge object registered as "LifeDetailInterface". The static start helpers pack the
 * extras. initData reads them, assembles the URL and passes it to loadItemUrl, which either loads
 * the page at once or first asks the presenter for a welcome session; the showWelcome callback
 * then loads the page. Bridge methods are called on a WebView background thread, so UI work is
 * posted through runnables or UiMessageHandler messages, and results go back to the page by
 * loading "javascript:" URLs. Login, payment, network and release-refresh results arrive as
 * EventBus events, registered in onStart and unregistered in onReleaseResources, which also
 * releases the video player, the update-service binding, the payment task and the WebView.
 */
package com.valvaza.news.mctlife.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.google.gson.Gson;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.jaeger.statusbar.StatusBarUtil;
import com.seatel.mpay.bean.MPayRequest;
import com.seatel.mpay.sdk.MpayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.events.IndexPairEvent;
import com.valvaza.news.events.ReviewCountEvent;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.WxPayResultEvent;
import com.valvaza.news.kefu.provider.HelpDeskManager;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.life.jump.ImageSaver;
import com.valvaza.news.welcome.view.WelcomeView;
import com.valvaza.news.life.viewmodel.LoginViewModel;
import com.valvaza.news.mctOnlineService.ui.ChatActivity;
import com.valvaza.news.mctTranslate.activity.TranslateActivity;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.UrlSigner;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.widget.VoiceInputDialog;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctlife.behaviour.LifeLabelBehaviour;
import com.valvaza.news.mctlife.entity.AliPayResult;
import com.valvaza.news.mctlife.entity.LifeComment;
import com.valvaza.news.mctlife.entity.MPayEntity;
import com.valvaza.news.mctlife.entity.UserDataEntity;
import com.valvaza.news.mctlife.entity.WxPayEntity;
import com.valvaza.news.mctlife.widget.DynamicVideoJZVideoPlayer;
import com.valvaza.news.mctlife.widget.LifeMapChooserDialog;
import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.service.UpdateService;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctnews.detail.activity.NewsDetailGalleryActivity;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctnews.detail.widget.ReadNewsSuccessDialog;
import com.valvaza.news.mctrelease.activity.CameraActivity;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.FontSizeUtil;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.JsonMapUtils;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.LikeTaskUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.WindowResizeHelper;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;
import com.valvaza.news.event6.UpdateEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoParent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing WelcomeView lets the presenter call back into showUrl, showEmpty, showFailure,
 * showMessage and showWelcome, and each of these pushes its result into the page.
 */
public class LifeItemActivity extends BaseActivity<LoginViewModel> implements WelcomeView {
  String baseHost = DetailNavigator.getBaseUrl();
  final Activity context = this;
  /**
   * These four tags are handed to the login screens and come back on LoginEvent, where
   * onLoginEvent matches them to decide which page function to call once login has finished.
   */
  private final String commentCallbackKey = "LifeItemActivity_to_comment";
  private final String transmitCallbackKey = "LifeItemActivity_to_transmit";
  private final String jsCallbackKey = "LifeItemActivity_js_callback";
  private final String jsGetCodeKey = "LifeItemActivity_js_getcode";
  @BindView(R.id.fake_status_bar) View mFakeStatusBar;
  @BindView(R.id.webView_life_item_content) WebView mWebViewLifeContent;

  @BindView(R.id.link_title) TextView mTvLinkTitle;
  @BindView(R.id.rlHead) RelativeLayout mRlHeadView;
  @BindView(R.id.ivBack) ImageView mIvBack;
  /**
   * Each fragment begins with "&", so lanParam must always come first in the assembled URL because
   * it supplies the "?" when the item URL has none. networkParam and imgTypeParam are rewritten on
   * network changes, so later reloads carry the current values.
   */
  private String nightParam = "", networkParam, netRemindParam, netRemindTipParam, imgTypeParam, fontSizeParam;
  private String lanParam, extraParam;
  private boolean useParam;
  /**
   * Holds the final URL, including member parameters, whenever a session already exists and the
   * page is loaded directly.
   */
  private String pendingUrl;
  private boolean toComment = false;
  /**
   * Bridge methods post finish, back, loading and soft-input work here so that it runs on the main
   * thread.
   */
  UiMessageHandler uiHandler = new UiMessageHandler(this);
  VersionUpdateDialog versionUpdateDialog;
  private String itemUrl;
  /**
   * Stays true only during the first onResume, so the page refresh in onResume happens only when
   * the user comes back to this screen.
   */
  private boolean firstResume = true;
  /**
   * Set in initData when the raw item URL contains "rechargeIndex"; handleBack then finishes the
   * screen without walking back through WebView history.
   */
  boolean rechargeMode = false;    //充值页面模式，退出时直接关闭页面
  /**
   * Defaults to true when the extra is missing, because initData reads it with a true fallback.
   */
  boolean horizontalVideo;

  String failedUrl = "";
  /**
   * Also decides which count event onCommentSuccess posts and which mode go2UserDynamicPage passes
   * on; any value other than "Dynamic" or "Life" leaves those paths inert.
   */
  private String fromClass;//从哪个页面进入，Dynamic 或 Life
  DynamicVideoJZVideoPlayer videoPlayer;
  /**
   * The caller's list position, 0 by default, sent back with comment-count events so the caller
   * can update the right row.
   */
  private int itemPosition;
  MpayTask mpayTask;
  private ShareDialog shareDialog;

  private MoreDialog moreDialog;
  /**
   * Limits the page requests through getAlbum or getCamera; photoMaxSizeMb is checked later
   * against the size of the camera file in onActivityResult.
   */
  private int photoMaxCount;
  private int photoMaxSizeMb;
  /**
   * Pending callbacks for an HTML file input. Request code 1 in onActivityResult delivers to
   * whichever is set, preferring the array form, and each is cleared after delivery so it fires
   * only once.
   */
  ValueCallback uploadMessageAboveL;
  private ValueCallback uploadMessage;
  LocationHelper locationHelper;
  @BindView(R.id.rl_web_parent) RelativeLayout rLVideoParent;
  VoiceInputDialog voiceInputDialog;
  /**
   * Tracks the image-compression work started for picked photos, and is cleared in
   * onReleaseResources so its callbacks stop after teardown.
   */
  private final CompositeDisposable compressDisposables = new CompositeDisposable();

  /**
   * In the shown code this handler's queue is only cleared, by removing message 1 in showContent
   * and every message in onReleaseResources.
   */
  Handler messageHandler = new LifeItemHandler(this);

  @Override
  public boolean isErrorViewHeaderVisible() {
    return true;
  }

  @Override
  protected LoginViewModel createPresenter() {
    return new LoginViewModel(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_life_item;
  }

  /**
   * Sets life_use_param and passes the raw param, which initData appends verbatim right after the
   * language fragment. An empty URL starts nothing.
   */
  public static void startWithParam(Context context, String itemUrl, String param) {
    if (TextUtils.isEmpty(itemUrl)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", itemUrl);
    intent.putExtra("life_use_param", true);
    intent.putExtra("life_param", param);
    context.startActivity(intent);
  }

  /**
   * A non-empty title makes initData show the header bar with this text.
   */
  public static void startWithTitle(Context context, String title, String itemUrl) {
    if (TextUtils.isEmpty(itemUrl)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", itemUrl);
    intent.putExtra("life_title", title);
    context.startActivity(intent);
  }

  /**
   * Delegates to start2, which only carries the URL, so the page opens with default position,
   * source and comment flag.
   */
  public static void start(Context context, String itemUrl) {
    start2(context, itemUrl);
  }

  public static void start2(Context context, String itemUrl) {
    if (TextUtils.isEmpty(itemUrl)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", itemUrl);
    context.startActivity(intent);
  }

  /**
   * fromClass should be "Dynamic" or "Life" for status-bar styling and comment-count events to
   * take effect.
   */
  public static void startWithPosition(Context context, String url, int itemPosition, String fromClass) {
    if (TextUtils.isEmpty(url)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", url);
    intent.putExtra("life_item_position", itemPosition);
    intent.putExtra("life_from_class", fromClass);
    context.startActivity(intent);
  }

  /**
   * fromComment becomes the "&toComment=yes" query flag so the page can open at its comment area.
   */
  public static void startWithComment(Context context, String url, boolean fromComment, String fromClass, int itemPosition) {
    if (TextUtils.isEmpty(url)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", url);
    intent.putExtra("life_to_comment", fromComment);
    intent.putExtra("life_from_class", fromClass);
    intent.putExtra("life_item_position", itemPosition);
    context.startActivity(intent);
  }

  /**
   * Same as startWithComment plus the video orientation flag, which initData reads as
   * horizontalVideo.
   */
  public static void startWithOrientation(Context context, String url, boolean fromComment, String fromClass, int itemPosition, boolean horizontalVideo) {
    if (TextUtils.isEmpty(url)) return;
    Intent intent = new Intent(context, LifeItemActivity.class);
    intent.putExtra("life_item_url", url);
    intent.putExtra("life_to_comment", fromComment);
    intent.putExtra("life_from_class", fromClass);
    intent.putExtra("life_item_position", itemPosition);
    intent.putExtra("life_video_horizontal_screen", horizontalVideo);
    context.startActivity(intent);
  }

  @Override
  public void initData() {
    super.initData();
    String title = getIntent().getStringExtra("life_title");
    if (!TextUtils.isEmpty(title)) {
      mRlHeadView.setVisibility(View.VISIBLE);
      mTvLinkTitle.setText(title);
    }
    // The static helpers refuse empty URLs, and the code below calls contains on this value, so
    // the extra must always be present.
    itemUrl = getIntent().getStringExtra("life_item_url");
    itemPosition = getIntent().getIntExtra("life_item_position", 0);
    fromClass = getIntent().getStringExtra("life_from_class");
    toComment = getIntent().getBooleanExtra("life_to_comment", false);
    useParam = getIntent().getBooleanExtra("life_use_param", false);
    extraParam = getIntent().getStringExtra("life_param");
    // A missing param becomes "" so the concatenation never inserts the text "null" into the URL.
    extraParam = TextUtils.isEmpty(extraParam) ? "" : extraParam;
    horizontalVideo = getIntent().getBooleanExtra("life_video_horizontal_screen", true);
    lanParam = itemUrl.contains("?") ? "&" : "?";
    lanParam += "lan=" + LanguageUtils.getLanguage();
    // 将当前的主题模式（日/夜）传给js
    nightParam = "&is_night=" + (FontUtils2.isDarkMode(this) ? "night" : "day");
    // 当前处于Wi-Fi/流量模式
    networkParam = "&network=" + (NetworkUtils.isWifiConnected(this) ? "0" : "1");
    // 无Wi-Fi环境播放视频的提示设置
    netRemindParam = "&netremind=" + (SharedPrefUtils.getNoClearInt(this, "no_wifi_play_tips_mode", 1) == 1 ? "0" : "1");
    // 是否已经提示过一次
    netRemindTipParam = "&is_net_remind=" + (SharedPrefUtils.getNoClearBoolean(this, "isAlreadyTipsOneTime", false) ? "1" : "0");
    // 图片显示模式，Wi-Fi下固定为2
    imgTypeParam = "&img_type=" + (NetworkUtils.isWifiConnected(this) ? 2 : SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3) - 1);
    // The stored preference string is sent unchanged as the page's fontSize value.
    String fontPreferType = FontSizeUtil.getFontSize(this);
    fontSizeParam = "&fontSize=" + fontPreferType;
    // On Wi-Fi in day mode, "…/detail?id=5" becomes
    // "…/detail?id=5&lan=..&is_night=day&network=0&netremind=..&is_net_remind=..&img_type=2&fontSize=..".
    // The same expression is rebuilt in onReleaseSuccessRefresh, showEmpty and showWelcome, so any
    // format change must be made in all four.
    String url = itemUrl + lanParam + extraParam + nightParam + networkParam + netRemindParam + netRemindTipParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : "");
    loadItemUrl(url);
    // Checked against the raw item URL, not the assembled one, so extra parameters cannot switch
    // recharge mode on.
    if (itemUrl.contains("rechargeIndex")) {
      rechargeMode = true;
    }
    applyStatusBarStyle();
    // The load has already been started, so when there is no network the retry view replaces the
    // loading view straight away.
    if (!NetworkUtils.isNetworkAvailable(this)) {
      stateView.showRetry();
    }
    // Created here and destroyed in onReleaseResources, so release relies on initData having run.
    locationHelper = new LocationHelper(this);
  }

  /**
   * Pages opened from "Dynamic" get a translucent status bar with a fake bar view sized to the
   * status-bar height. Every other source hides the fake bar and tints the swipe-back status bar,
   * darker for house detail pages.
   */
  private void applyStatusBarStyle() {
    if (!TextUtils.isEmpty(fromClass) && fromClass.equals("Dynamic")) {   //沉浸式状态栏
      StatusBarUtil.setTranslucentForImageView(this, 0, null);
      mFakeStatusBar.setVisibility(View.VISIBLE);
      mFakeStatusBar.setBackgroundColor(AppUtils.getColor(R.color.detail_status_bar));
      AppUtils.setViewHeightToStatusBar(this, mFakeStatusBar);
    } else {
      mFakeStatusBar.setVisibility(View.GONE);
      if (itemUrl.contains("houseDetail")) {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.color_212121));
      } else {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
      }
    }
  }

  @Override
  public View getStateViewTarget() {
    // The loading, retry and content states cover this parent view rather than the whole window.
    View rlParent = findViewById(R.id.rlParent);
    return rlParent;
  }

  private ServiceConnection serviceConnection;
  UpdateService updateService;

  /**
   * The first call creates the connection and binds with BIND_AUTO_CREATE. Later calls do not bind
   * again and only resume the update if updateService has been assigned. The connection is unbound
   * and cleared in onReleaseResources.
   */
  final void bindUpdateService() {
    if (serviceConnection == null) {
      serviceConnection = new UpdateServiceConnection(this);
      bindService(new Intent(this, UpdateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    } else {
      if (updateService != null) {
        updateService.resumeUpdate();
      }
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    // The back arrow and the retry button each get a listener that holds this activity.
    mIvBack.setOnClickListener(new BackClickListener(this));
    stateView.setOnRetryClickListener(new RetryListener(this));
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  public void initView() {
    super.initView();
    configureWebView();
    // Obtained once per screen and released in onReleaseResources; startMpay relies on it being
    // non-null.
    mpayTask = MpayTask.getInstance(this);
    // Results from voice input go to VoiceInputListener.
    voiceInputDialog = new VoiceInputDialog(this);
    voiceInputDialog.setResultListener(new VoiceInputListener(this));
  }

  private void configureWebView() {
    // JavaScript must be on for the bridge below and for every "javascript:" call this class
    // makes.
    mWebViewLifeContent.getSettings().setJavaScriptEnabled(true);         //支持js
    //设置自适应屏幕，两者合用
    mWebViewLifeContent.getSettings().setUseWideViewPort(true);
    mWebViewLifeContent.getSettings().setLoadWithOverviewMode(true);      // 缩放至屏幕的大小
    mWebViewLifeContent.getSettings().setDefaultTextEncodingName("UTF-8"); //设置默认为utf-8
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      mWebViewLifeContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
    //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
    //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
    //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
    mWebViewLifeContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    // Only an exact match with the base URL plus "/search" gets the offline fallback.
    // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they are stale, so the search page
    // can still render with no connection.
    if (getIntent().getStringExtra("life_item_url").equals(DetailNavigator.getBaseUrl() + "/search")) { //搜索详情页
      if (NetworkUtils.isNetworkAvailable(this)) {
        mWebViewLifeContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
      } else {
        mWebViewLifeContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //无网络时优先使用缓存
      }
    }
    // Viewport, encoding, storage and mixed-content settings must all be set before the first
    // loadUrl in initData, which runs after initView.
    mWebViewLifeContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    mWebViewLifeContent.getSettings().setDomStorageEnabled(true);
    mWebViewLifeContent.getSettings().setAppCacheEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      mWebViewLifeContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // Page script reaches every @JavascriptInterface method of JsBridge as
    // window.LifeDetailInterface.<method>.
    mWebViewLifeContent.addJavascriptInterface(new JsBridge(), "LifeDetailInterface");
    mWebViewLifeContent.setWebViewClient(new LifeWebViewClient(this));
    // Hardware back keys on the WebView go through BackKeyListener instead of straight to the
    // activity.
    mWebViewLifeContent.setOnKeyListener(new BackKeyListener(this));
    mWebViewLifeContent.setWebChromeClient(new LifeWebChromeClient(this));
  }

  /**
   * The order matters. A full-screen video consumes back first. Recharge mode then closes the
   * screen even when history exists. Otherwise WebView history is walked before the activity
   * finishes.
   */
  private void handleBack() {
    if (JZVideoPlayer.backPress()) {
      return;
    }
    if (rechargeMode) {
      ActivityNavigator.finishActivity(this);
    } else {
      if (mWebViewLifeContent != null) {
        if (mWebViewLifeContent.canGoBack()) {
          mWebViewLifeContent.goBack();
        } else {
          ActivityNavigator.finishActivity(this);
        }
      } else {
        ActivityNavigator.finishActivity(this);
      }
    }
  }

  /**
   * Font changes are received, but onFontSizeChanged is empty, so the open page does not change.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
    onFontSizeChanged();
  }

  /**
   * 网络状态发生变化
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
    // Losing the network is ignored; only a connection that comes back updates the page.
    if (!event.isAvailable()) return;
    // Wi-Fi always gives 2. On mobile data the stored mode is reduced by one, so the default 3
    // gives 2 and a stored 1 gives 0.
    int wifiType = event.isWifi() 
      ? 2 
      : SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3) - 1;
    // The running page is told at once, while the next line keeps the value for any later reload
    // URL.
    mWebViewLifeContent.loadUrl("javascript:ImgShowType('" + wifiType + "')");
    imgTypeParam = "&img_type=" + wifiType;
    // 当前处于Wi-Fi/流量模式
    networkParam = "&network=" + (NetworkUtils.isWifiConnected(this) ? "0" : "1");
  }

  /**
   * Any UpdateEvent pauses the current video; errors from the player are only printed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMoreButtonSkipClickEvent(UpdateEvent event) {
    try {
      JZVideoPlayer.goOnPlayOnPause();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Every public method here can be called by page script on a WebView background thread, so those
   * that touch views either post to the main thread or pass work on to a dialog or activity
   * launch.
   */
  public class JsBridge {
    final LifeItemActivity activity = LifeItemActivity.this;
    boolean handled = false;

    @JavascriptInterface
    public void exit() {
      // Finishing is posted through uiHandler so it runs on the main thread.
      uiHandler.post(new FinishRunnable(this));
    }

    @JavascriptInterface
    public void alert(String text) {
      currentActivity.runOnUiThread(new ShowToastRunnable(this, text));
    }

    @JavascriptInterface
    public void shareByType(String shareUrl, String title, String content, String imgUrl, int actionId) {
      if (shareDialog == null) {
        shareDialog = new ShareDialog(LifeItemActivity.this, 0L, new ShareRequestBean(title, content, imgUrl, shareUrl), new EmptyShareListener(this));
      } else {
        shareDialog.setShareRequest(new ShareRequestBean(title, content, imgUrl, shareUrl));
      }
      shareDialog.triggerShare(actionId);
    }

    @JavascriptInterface
    public void moreOption(String shareUrl, String title, String content, String imgUrl, int status, int myDynamic) {
      boolean isOwner = status == 1;
      boolean isMyDynamic = myDynamic != 0;
      if (moreDialog == null) {
        moreDialog = new MoreDialog(LifeItemActivity.this, new MoreDialogBean(new ShareRequestBean(title, content, imgUrl, shareUrl), 0L, isOwner),
          0L, true, isMyDynamic);
        moreDialog.setOnMoreDialogButtonClickListener(new MoreDialogListener(this));
      } else {
        moreDialog.dismiss();
        moreDialog.updateBean(new MoreDialogBean(new ShareRequestBean(title, content, imgUrl, shareUrl), 0L, isOwner));
      }
      moreDialog.showAtBottom();
    }

    @JavascriptInterface
    public void moreShareOption(String shareUrl
      , String title
      , String content
      , String imgUrl) {
      if (shareDialog == null) {
        shareDialog = new ShareDialog(LifeItemActivity.this, 0L, new ShareRequestBean(title, content, imgUrl, shareUrl), new EmptyShareListener2(this));
      } else {
        shareDialog.dismiss();
        shareDialog.setShareRequest(new ShareRequestBean(title, content, imgUrl, shareUrl));
      }
      shareDialog.showAtBottom();
    }

    @JavascriptInterface
    public void goWeb(String title, String url) {
      currentActivity.runOnUiThread(new OpenNewsSourceRunnable(this, title, url));
    }

    @JavascriptInterface
    public void goUrl(String title, String url) {
      if (TextUtils.isEmpty(url)) return;
      currentActivity.runOnUiThread(new ShowPageRunnable(this, title, url));
    }

    // adType为3时不处理
    @JavascriptInterface
    public void openAd(int adType, int adId, String shareTitle, int shareType, int objectId, long objectTime, String
      name, String title, String url) {
      if (adType == 3) {
        return;
      }
      ActivityNavigator.navigate(LifeItemActivity.this, adId, shareTitle, shareType, adType, objectId, objectTime, name, name, title, url, false);
    }

    @JavascriptInterface
    public void openLifeBannerDetail(final String id, final String name, final String imagePath, final String s) {
      currentActivity.runOnUiThread(new OpenHotEventRunnable(this, id, name, s, imagePath));
    }

    //获取验证码，未登录时先打开登录页面
    @JavascriptInterface
    public void getCode(String phone) {
      if (!MemberInfo.isLogin()) {
        LoginActivity.startLoginWithCredentials(LifeItemActivity.this, jsGetCodeKey, phone);
      } else {
        presenter.sendVerificationCode(phone);
      }
    }

    //打开登录页面
    @JavascriptInterface
    public void openLoginActivity(final String fun) {
      if (TextUtils.isEmpty(fun) || "undefined".equals(fun)) {
        LoginActivity.startLogin(LifeItemActivity.this);
      } else {
        LoginActivity.startLoginWithCredentials(LifeItemActivity.this, jsCallbackKey, fun);
      }
    }

    @JavascriptInterface
    public void go2UserDynamicPage(String options) {
      currentActivity.runOnUiThread(new ResumeVideoRunnable(this));
      if (!TextUtils.isEmpty(fromClass) && fromClass.equals("Life")) {
        UserDynamicActivity.start(LifeItemActivity.this, options, 2);
      } else {
        UserDynamicActivity.start(LifeItemActivity.this, options, 0);
      }
    }

    @JavascriptInterface
    public void openReleaseActivity(int type) {
      ReleasePopupMenu.getInstance().launchRelease(currentActivity, type, rLVideoParent);
    }

    @JavascriptInterface
    public void pushToHandleWebView(final String pageLever, final String toUrl) {
      if (TextUtils.isEmpty(toUrl)) return;
      currentActivity.runOnUiThread(new OpenPrefixedLinkRunnable(this, pageLever, toUrl));
    }

    @JavascriptInterface
    public void setWind() {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
      });
    }

    @JavascriptInterface
    public void getAlbum(int singleTo, int sizeTo) {
      photoMaxSizeMb = sizeTo;
      photoMaxCount = singleTo;
      if (singleTo <= 1) {

        singleTo = 6;
      }
      if (sizeTo <= 0) {
        sizeTo = 20;
      }
      openPhotoPicker(LifeItemActivity.this, singleTo, sizeTo * 1024 * 1024);
    }

    @JavascriptInterface
    public void getCamera(int singleTo, int sizeTo) {
      photoMaxSizeMb = sizeTo > 0 ? sizeTo : 20;
      photoMaxCount = singleTo > 0 ? singleTo : 6;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if ((ContextCompat.checkSelfPermission(LifeItemActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
          && (ContextCompat.checkSelfPermission(LifeItemActivity.this, Manifest.permission.RECORD_AUDIO)) == PackageManager.PERMISSION_GRANTED
          && (ContextCompat.checkSelfPermission(LifeItemActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
          Intent intent = new Intent();
          intent.setClass(LifeItemActivity.this, CameraActivity.class);
          intent.putExtra("BUTTON_STATE", 0x101);
          // The camera result comes back in onActivityResult under request 100 with result code
          // 101 or 103, which keeps it apart from comment results that use RESULT_OK.
          startActivityForResult(intent, 100);
        } else {
          ActivityCompat.requestPermissions(LifeItemActivity.this, new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA},
            100);
        }
      } else {
        Intent intent = new Intent();
        intent.setClass(LifeItemActivity.this, CameraActivity.class);
        intent.putExtra("BUTTON_STATE", 0x101);
        startActivityForResult(intent, 100);
      }
    }

    @JavascriptInterface
    public void backPress() {
      uiHandler.sendEmptyMessage(UiMessageHandler.BACK_PRESS);
    }

    @JavascriptInterface
    public void showCommentDialog(String content, int position, int needLogin) {
      currentActivity.runOnUiThread(new CommentEmojiRunnable(this, position, needLogin, content));
    }

    @JavascriptInterface
    public void getItemUrl(String itemUrl) {
      if(TextUtils.isEmpty(itemUrl)){
        return;
      }
      currentActivity.runOnUiThread(new OpenUrlRunnable(this, itemUrl));
    }

    @JavascriptInterface
    public void callPhone(String phoneNum) {
      currentActivity.runOnUiThread(new CopyTextRunnable(this, phoneNum));
    }

    @JavascriptInterface
    public void showReadNewsDialog(int coins) {
      ReadNewsSuccessDialog readNewsSuccessDialog;
      if (((ValvazaApplication) getApplicationContext()).getNewsActivityLifecycleCallbacks() != null
              && ((ValvazaApplication) getApplicationContext()).getNewsActivityLifecycleCallbacks().getCurrentActivity() != null) {
        readNewsSuccessDialog = new ReadNewsSuccessDialog(((ValvazaApplication) getApplicationContext()).getNewsActivityLifecycleCallbacks().getCurrentActivity());
      } else {
        readNewsSuccessDialog = new ReadNewsSuccessDialog(LifeItemActivity.this);
      }
      readNewsSuccessDialog.setCoins(coins);
      readNewsSuccessDialog.showCentered();
    }

    /**
     * 在网页中启动地图功能
     */
    @JavascriptInterface
    public void jumpMaps(double longitude, double latitude, String name) {
      if (LifeMapChooserDialog.isAnyMapAppInstalled(LifeItemActivity.this)) {
        final LifeMapChooserDialog mapChooserDialog = new LifeMapChooserDialog(LifeItemActivity.this);
        mapChooserDialog.setListener(new MapNavigationListener(this, latitude, longitude, name));
        mapChooserDialog.show();
      } else {
        AppUtils.showToast(R.string.not_install_local_map);
      }
    }

    @JavascriptInterface
    public void pushToOnLineService() {
      if (MemberInfo.isLogin()) {
        Intent intent = new IntentBuilder(LifeItemActivity.this)
          .setTargetClass(ChatActivity.class)
          .setVisitorInfo(HelpDeskManager.buildVisitorInfo())
          .setServiceIMNumber(HelpDeskManager.getImId())
          .setShowUserNick(true)
          .build();
        startActivity(intent);
      } else {
        startActivity(new Intent(LifeItemActivity.this, SmsLoginActivity.class));
      }
    }

    @JavascriptInterface
    public void reLogin() {
      Intent intent = new Intent(LifeItemActivity.this, SmsLoginActivity.class);
      intent.putExtra("key_from_tag", transmitCallbackKey);
      startActivity(intent);
      currentActivity.runOnUiThread(new ResumeVideoOnPauseRunnable(this));
    }

    @JavascriptInterface
    public void commentToLogin(int type, String referCommentId, String selectedText) {
      LoginActivity.startLoginWithTag(LifeItemActivity.this, type, referCommentId, selectedText, commentCallbackKey);
      currentActivity.runOnUiThread(new ResumeVideoOnPauseTaskRunnable(this));
    }

    @JavascriptInterface
    public String getUserData() {
      UserDataEntity userDataEntity = new UserDataEntity();
      userDataEntity.setUuid(ApiConfig.uuid);
      userDataEntity.setDevice_id(ApiConfig.deviceId);
      userDataEntity.setDevice_model(ApiConfig.deviceModel);
      userDataEntity.setApp_version(ApiConfig.appVersion);
      userDataEntity.setLan(ApiConfig.language);
      userDataEntity.setToken(ApiConfig.token);
      userDataEntity.setDebug(ApiConfig.debugFlag);
      userDataEntity.setAppid("YOUR_APP_ID");
      userDataEntity.setAppkey("YOUR_APP_KEY");
      userDataEntity.setMemberId(MemberInfo.getMemberId() + "");
      userDataEntity.setMemberName(MemberInfo.getMemberName());
      userDataEntity.setNickName(MemberInfo.getNickname());
      Gson gson = new Gson();
      return gson.toJson(userDataEntity);
    }


    //请求验证的URL地址，请求参数，请求方法
    @JavascriptInterface
    public String getValidateToken(String validateUrl, String body, String method) {
      if (method.toLowerCase().equals("post")) {
        Map<String, Object> requestNode = new HashMap<>();
        requestNode.putAll(JsonMapUtils.toMap(body));
        return UrlSigner.signUrl(validateUrl, requestNode, ApiConfig.uuid);
      } else {
        return UrlSigner.signJson(validateUrl, body, ApiConfig.uuid);
      }
    }

    @JavascriptInterface
    public void askdeleteFun(String commentId) {
      ReleaseExitPopup popup = new ReleaseExitPopup(LifeItemActivity.this);
      popup.setTexts(AppUtils.getString(R.string.confirm_delete_comment)
        , AppUtils.getString(R.string.delete_comment_cancel)
        , AppUtils.getString(R.string.delete_comment_ok));
      popup.setOnRightOptionClickListener(new DeleteCommentClickListener(this, commentId));
      popup.show();
    }

    @JavascriptInterface
    public void go2Comment(final boolean topComment) {
      runOnUiThread(new VideoViewToggleRunnable(this, topComment));
    }

    @JavascriptInterface
    public void onCommentSuccess(int position) {
      if (fromClass == null || fromClass.equals("")) return;
      if (fromClass.equals("Dynamic")) {
        EventBus.getDefault().post(new ReviewCountEvent(position, itemPosition));
      } else if (fromClass.equals("Life")) {
        EventBus.getDefault().post(new IndexPairEvent(position, itemPosition));
      }
    }

    //保存base64图片
    @JavascriptInterface
    public void saveBase64Image(String imgBase64Data) {
      ImageSaver.saveImage(LifeItemActivity.this, imgBase64Data);
    }

    @JavascriptInterface
    public void getPhoneOrigin() {
      // Handed to PermissionRequestRunnable on the UI thread.
      currentActivity.runOnUiThread(new PermissionRequestRunnable(this));
    }

    //跳转到任务中心
    @JavascriptInterface
    public void goTaskCenter() {
      uiHandler.post(new OpenTaskCenterRunnable(this));
    }

    @JavascriptInterface
    public void sendEmail(String uriText) {
      currentActivity.runOnUiThread(new ShowMessageRunnable(this, uriText));
    }

    @JavascriptInterface
    public void startWechat(String uriText) {
      currentActivity.runOnUiThread(new ToolTextRunnable(this, uriText));
    }

    @JavascriptInterface
    public void startFacebook(String uriText) {
      currentActivity.runOnUiThread(new ShowDialogRunnable(this, uriText));
    }

    @JavascriptInterface
    public void updateVersion() {
      // Posted through uiHandler so the runnable runs on the main thread.
      uiHandler.post(new ZbRunnable(this));
    }

    //隐藏加载视图
    @JavascriptInterface
    public void hideLodingView() {
      // Handled as showContent, which also drops any pending message 1 on messageHandler.
      uiHandler.sendEmptyMessage(UiMessageHandler.HIDE_LOADING_VIEW);
    }

    @JavascriptInterface
    public void showVoiceDialog() {
      uiHandler.post(new RefreshRunnable(this));
    }

    /**
     * 设置Android window 的 soft input mode
     *
     * @param adjust 1 使用 adjustResize，其他使用 adjustNothing
     */
    @JavascriptInterface
    public void setWindowSoftInputMode(int adjust) {
      Message msg = Message.obtain(uiHandler, UiMessageHandler.SET_WINDOW_SOFT_INPUT_MODE, adjust, -1);
      msg.sendToTarget();
    }

    /**
     * 是否允许滑动返回
     *
     * @param isSlide 0不允许，1允许
     */
    @JavascriptInterface
    public void setSwipeEnable(int isSlide) {
      // The page's request is ignored while a swipe gesture is already under way.
      if (!isSliding()) {
        com.billy.android.swipe.SmartSwipe.switchDirectionEnable(LifeItemActivity.this, isSlide == 1, 1);
      }
    }

    @JavascriptInterface
    public void setVideoPlayIsTip() {
      uiHandler.post(new WifiTipsRunnable(this));
    }

    @JavascriptInterface
    public void openMobileBrowser(String url) {
      ActivityNavigator.openBrowser(LifeItemActivity.this, url);
    }

    @JavascriptInterface
    public void addViewJiaoZiVideoPlayer(int indexOfType, int type, int num, int memberId, String videoParams, String videoName) {
      runOnUiThread(new VideoPlayerInitRunnable(this, videoParams, type));
    }

    // id: 1 支付宝，2 微信，3 MPay
    @JavascriptInterface
    public void startPayment(int id, String validateInfo) {
      try {
        JSONObject payInfo = new JSONObject(validateInfo);
        if (payInfo.getInt("state") == 1010) {   //未登录
          LoginActivity.startLogin(LifeItemActivity.this);
          return;
        }
        validateInfo = payInfo.getString("result");
        switch (id) {
          case 1:
            startAlipay(validateInfo);
            break;
          case 2:
            startWxPay(validateInfo);
            break;
          case 3:
            startMpay(validateInfo);
            break;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    @JavascriptInterface
    public void goBindPhone() {
      uiHandler.post(new OpenBindPhoneRunnable(this));
    }

    @JavascriptInterface
    public void life2Translate() {
      Intent intent = new Intent();
      intent.setClass(LifeItemActivity.this, TranslateActivity.class);
      startActivity(intent);
    }

    @JavascriptInterface
    public void onEvent(String eventId, String eventObj) {
      Log.v("onEvent", String.format("event_id = %s,label= %s", eventId, eventObj));
      new LifeLabelBehaviour().postLifeLabelBehaviour(LifeItemActivity.this, eventId, eventObj);
    }

    @JavascriptInterface
    public void onImageClick(String listIndex, int currentIndex, String urlList) {
      String[] imageUrls = urlList.split(";");
      Intent intent = new Intent(LifeItemActivity.this, NewsDetailGalleryActivity.class);
      intent.putExtra("image_array", imageUrls);
      intent.putExtra("index", currentIndex);
      startActivity(intent);
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    registerEventBus(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    try {
      JZVideoPlayer.goOnPlayOnPause();
    } catch (Exception e) {
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mWebViewLifeContent != null) {
      mWebViewLifeContent.requestLayout();
      mWebViewLifeContent.onResume();
      if (!firstResume && itemUrl.contains("/integral/money/myMoney")) {
        mWebViewLifeContent.loadUrl("javascript:refresh()");
      }
    }
    firstResume = false;
    // Clears any share progress left from sharing through another app.
    if (shareDialog != null) shareDialog.dismissLoading();
    if (moreDialog != null) moreDialog.cancelShareDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (requestCode == 100 && resultCode == RESULT_OK) {
      // The content is turned into HTML breaks and then JSON-quoted, so it arrives as one
      // JavaScript string literal; the id sits inside single quotes as it is.
      LifeComment comment = (LifeComment) intent.getSerializableExtra("lifeComment");
      String transmission = String.format("javascript:inpCommentFun(%s,'%s')"
        , JSONObject.quote(CommentDialogHelper.toHtmlBreaks(comment.getCommentContent()))
        , comment.getCommentId());
      mWebViewLifeContent.loadUrl(transmission);
    }
    if (requestCode == 101 && resultCode == RESULT_OK) {
      LifeComment comment = (LifeComment) intent.getSerializableExtra("lifeComment");
      String transmission = String.format("javascript:inpReplyFun(%s,'%s')"
        , JSONObject.quote(CommentDialogHelper.toHtmlBreaks(comment.getCommentContent()))
        , comment.getCommentId());
      mWebViewLifeContent.loadUrl(transmission);
    }

    // html input type=file 的选择结果，根据不同版本回调到js
    if (requestCode == 1) {
      // A result with no pending callback is dropped.
      if (null == uploadMessage && null == uploadMessageAboveL) return;
      // Cancelling, or getting no intent, delivers null to the single-value callback.
      Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
      if (uploadMessageAboveL != null) {
        handleFileChooserResult(requestCode, resultCode, intent);
      } else if (uploadMessage != null) {
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
      }
    }

    // Collects the picked file paths and compresses them off the main thread; PhotoResultCallback
    // gets the output, and the disposable is kept so it can be cleared on release.
    if (requestCode == 233) {
      if (resultCode == Activity.RESULT_OK && intent != null) {
        PhotoParent photoParent = (PhotoParent) intent.getSerializableExtra("SELECTED_PHOTOS");
        List<String> costList = new ArrayList<>();
        for (int i = 0; i < photoParent.getPhotos().size(); i++) {
          costList.add(((Photo) photoParent.getPhotos().get(i)).getPath());
        }
        Disposable disposable = BitmapUtils.compressImages(this, costList, new PhotoResultCallback(this));
        compressDisposables.add(disposable);
      }
    } else if (requestCode == 100) {
      // The file is measured against the page's limit in bytes; with 20 MB a file over 20971520
      // bytes only shows a toast. Otherwise it goes to the page as one base64 string.
      if (resultCode == 101) {
        String path = intent.getStringExtra("path");
        long fileSize = FileUtils.getFileSize(new File(path));
        long maxSize = photoMaxSizeMb * 1024 * 1024;
        if (fileSize > maxSize) {
          AppUtils.showToast(R.string.bmb_photo_too_large);
          return;
        }
        chooseFiles(new String[]{FileUtils.encodeFileToBase64(path)});
      } else if (resultCode == 103) {
        Toast.makeText(this, AppUtils.getString(R.string.need_your_permission), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode != 1 || uploadMessageAboveL == null)
      return;
    Uri[] results = null;
    if (resultCode == Activity.RESULT_OK) {
      if (intent != null) {
        String dataString = intent.getDataString();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }

        // A data string, when present, replaces the ClipData array, so only that single Uri is
        // delivered.
        if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
      }
    }
    uploadMessageAboveL.onReceiveValue(results);
    uploadMessageAboveL = null;
  }

  /**
   * Joins the entries with commas, so ["A","B"] becomes openFileChooser('A,B'). Base64 text holds
   * no commas or single quotes, so the page can split the string back apart.
   */
  public void chooseFiles(String[] files) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < files.length; i++) {
      sb.append(files[i]);
      if (i != files.length - 1) {
        sb.append(",");
      }
    }
    String buff = sb.toString();
    mWebViewLifeContent.loadUrl(String.format("javascript:openFileChooser('%s')", buff));
  }

  /**
   * canTakePhoto is the maximum number of photos, maxSize is in bytes, and the result returns
   * under request code 233. Without storage permission this call only requests it and does not
   * open the picker.
   */
  private void openPhotoPicker(final Activity activity, final int canTakePhoto, final long maxSize) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        PhotoPicker.builder()
          .setPhotoCount(canTakePhoto)
          .setShowCamera(false)
          .includeVideo(false)
          .setShowGif(false)
          .setMaxPhotoSize(maxSize)
          .setLanguage(activity, LanguageUtils.getCurrentLanguage())
          .setPreviewEnabled(false).start(activity, 233);
      } else {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 233);
      }
    } else {
      PhotoPicker.builder()
        .setPhotoCount(canTakePhoto)
        .setShowCamera(false)
        .includeVideo(false)
        .setShowGif(false)
        .setMaxPhotoSize(maxSize)
          .setLanguage(activity, LanguageUtils.getCurrentLanguage())
          .setPreviewEnabled(false).start(activity, 233);
    }
  }

  final void onFontSizeChanged() {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReleaseSuccessRefresh(IntWrapper data) {
    String url = itemUrl + lanParam + extraParam + nightParam + networkParam + netRemindParam + netRemindTipParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : "");
    loadItemUrl(url);
  }

  @Override
  public void onBackPressed() {
    handleBack();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    FontUtils2.attachActivity(this);
    super.onConfigurationChanged(newConfig);
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_UNDEFINED:
      case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
      case Configuration.ORIENTATION_LANDSCAPE:
        mFakeStatusBar.setVisibility(View.GONE);
        break;
      case Configuration.ORIENTATION_PORTRAIT:
        mFakeStatusBar.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void onReleaseResources() {
    unregisterEventBus(this);
    try {
      if (videoPlayer != null) {
        JZVideoPlayer.releaseAllVideos();
        mWebViewLifeContent.removeView(videoPlayer);
        videoPlayer = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (serviceConnection != null) {
      unbindService(serviceConnection);
      serviceConnection = null;
    }
    // A saved draft is cleared only when its stored URL equals the page now open and its stored
    // content is not empty. The first check covers the news-style draft and the second the plain
    // one.
    if (mWebViewLifeContent != null && !TextUtils.isEmpty(mWebViewLifeContent.getUrl())) {
      //清除最新的评论
      if (mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(LifeItemActivity.this, "lastLifeCommentNewsUrl"))
        && !TextUtils.isEmpty(SharedPrefUtils.getUserString(LifeItemActivity.this, "lastLifeCommentNewsContent"))) {
        CommentDialogHelper.clearLastComment(LifeItemActivity.this, true);
      }
      if (mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(LifeItemActivity.this, "lastLifeCommentUrl"))
        && !TextUtils.isEmpty(SharedPrefUtils.getUserString(LifeItemActivity.this, "lastLifeCommentContent"))) {
        CommentDialogHelper.clearLastComment(LifeItemActivity.this, false);
      }
    }
    // The WebView is destroyed only after its URL has been read for the draft checks above.
    if (mWebViewLifeContent != null) AppCacheUtils.destroyWebView(mWebViewLifeContent);
    if (mpayTask != null) {
      mpayTask.release();
      mpayTask = null;
    }
    // Drops queued messages so nothing reaches this activity after teardown.
    messageHandler.removeCallbacksAndMessages(null);
    compressDisposables.clear();
    locationHelper.destroy();
  }

  /**
   * Adds memberId and then memberName only when missing, choosing "?" or "&" each time: "…/p"
   * becomes "…/p?memberId=7&memberName=…". The name is URI-encoded.
   */
  private void loadItemUrl(String url) {
    if (!url.contains("memberId")) {
      if (!url.contains("?")) {
        url += "?memberId=" + MemberInfo.getMemberId();
      } else {
        url += "&memberId=" + MemberInfo.getMemberId();
      }
    }
    if (!url.contains("memberName")) {
      if (!url.contains("?")) {
        url += "?memberName=" + Uri.encode(MemberInfo.getMemberName());
      } else {
        url += "&memberName=" + Uri.encode(MemberInfo.getMemberName());
      }
    }
    showLoading();
    // 尚未取得会话时先请求欢迎接口，成功后再加载页面
    if (TextUtils.isEmpty(ApiConfig.uuid)) {
      presenter.loadWelcome("YOUR_APP_ID", "YOUR_APP_KEY", ActivityNavigator.getLayoutNameOrCode(this), ActivityNavigator.getChannel(this));
    } else {
      pendingUrl = url;
      mWebViewLifeContent.loadUrl(url);
    }
  }

  @Override
  public void showUrl(String url) {
    String transmission = String.format("javascript:setCode('%s')", url);
    mWebViewLifeContent.loadUrl(transmission);
  }

  @Override
  public void showEmpty() {
    String url = itemUrl + lanParam + extraParam + nightParam + networkParam + netRemindParam + netRemindTipParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : "");
    mWebViewLifeContent.loadUrl(url);
  }

  @Override
  public void showFailure(String message) {
    String transmission = String.format("javascript:setCodeError('%s')", message);
    mWebViewLifeContent.loadUrl(transmission);
  }

  @Override
  public void showMessage(String phone) {
    LoginActivity.startLoginWithCredentials(this, jsGetCodeKey, phone);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginEvent event) {
    if (event.getTag() == null || event.getTag().equals("")) return;
    if (event.getTag().equals(commentCallbackKey)) {   //评论
      if (event.getComment().getCommentType() > 0) {
        if (event.getComment().getCommentType() == 1) {
          String transmission = String.format("javascript:inpCommentFun(%s,'%s')"
            , JSONObject.quote(event.getComment().getCommentContent())
            , event.getComment().getId());
          mWebViewLifeContent.loadUrl(transmission);
        }
        if (event.getComment().getCommentType() == 2) {
          String transmission = String.format("javascript:inpReplyFun(%s,'%s')"
            , JSONObject.quote(event.getComment().getCommentContent())
            , event.getComment().getId());
          mWebViewLifeContent.loadUrl(transmission);
        }
      }
    } else if (event.getTag().equals(transmitCallbackKey)) {   //转发
      mWebViewLifeContent.loadUrl("javascript:sendForward()");
    } else if (event.getTag().equals(jsCallbackKey)) {
      String transmission = String.format("javascript:%s()", event.getFunctionName());
      mWebViewLifeContent.loadUrl(transmission);
    } else if (event.getTag().equals(jsGetCodeKey)) {
      presenter.sendVerificationCode(event.getFunctionName());
    }
  }

  @Override
  public void showWelcome(BaseBean<WelcomeBean> info) {
    if (info != null && info.getResult() != null) {
      SharedPrefUtils.saveNoClearBoolean(this, "is_show_news_model", info.getResult().isIs_open_news());
      LikeTaskUtils.enabled = info.getResult().isMission_actived();
      ApiConfig.saveSession(this, info.getResult().getUuid(), info.getResult().getToken());
    }
    String url = itemUrl + lanParam + extraParam + nightParam + networkParam + netRemindParam + netRemindTipParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : "");
    mWebViewLifeContent.loadUrl(url);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWxPayResponseEvent(WxPayResultEvent event) {
    callPayResult(event.getCode(), event.getData());
  }

  /**
   * The result JSON's fields are copied into the request map by name; the outcome goes to
   * PayResultListener and mpayTask sends the request.
   */
  private void startMpay(String json) {
    MPayEntity entity = JsonUtils.fromJsonClass(json, MPayEntity.class);
    MPayRequest mpayRequest = new MPayRequest();
    HashMap<String, String> payParam = new HashMap<>();
    payParam.put("orderAmt", entity.getOrderAmt());
    payParam.put("mercId", entity.getMercId());
    payParam.put("mercKey", entity.getMercKey());
    payParam.put("goodsDetail", entity.getGoodsDetail());
    payParam.put("outOrderNo", entity.getOutOrderNo());
    payParam.put("remark", entity.getRemark());
    payParam.put("notifyUrl", entity.getNotifyUrl());
    payParam.put("payType", entity.getPayType());
    mpayRequest.setParameter(payParam);
    mpayRequest.setListener(new PayResultListener(this));
    mpayTask.pay(mpayRequest);
  }

  /**
   * -1 and 0 call payCallback with an empty second argument, 1 inlines the result text in single
   * quotes, and any other code sends nothing to the page.
   */
  final void callPayResult(int code, String payResult) {
    switch (code) {
      case -1:
        mWebViewLifeContent.loadUrl("javascript:payCallback(-1,'')");
        break;
      case 0:
        mWebViewLifeContent.loadUrl("javascript:payCallback(0,'')");
        break;
      case 1:
        mWebViewLifeContent.loadUrl("javascript:payCallback(1,'" + payResult + "')");
        break;
    }
  }

  /**
   * Registers the app with the SDK, then starts the payment on a new thread so the bridge call
   * returns at once.
   */
  private void startWxPay(String json) {
    WxPayEntity entity = JsonUtils.fromJsonClass(json, WxPayEntity.class);
    IWXAPI api = WXAPIFactory.createWXAPI(this, null);
    api.registerApp("YOUR_WECHAT_APP_ID");
    //调起微信支付
    Runnable payRunnable = new WxPayRunnable(this, entity, api);
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * Runs the payment on a new thread. UiMessageHandler case 5 turns a result map into the page's
   * payCallback.
   */
  private void startAlipay(String json) {
    Runnable payRunnable = new AliPayRunnable(this, json);
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  /**
   * Tag 2 marks the content state, and pending message 1 on messageHandler is removed.
   */
  private void showContent() {
    stateView.showContent();
    stateView.setTag(Integer.valueOf(2));
    messageHandler.removeMessages(1);
  }

  /**
   * Tag 0 marks the loading state.
   */
  private void showLoading() {
    stateView.showLoading();
    stateView.setTag(Integer.valueOf(0));
  }

  /**
   * Holds the activity only weakly, so queued messages do not keep a finished screen alive; once
   * it is gone, messages are dropped. Codes 0 and 3 go back, 2 deletes a comment, 4 hides loading,
   * 5 reports a payment result and 6 sets the soft-input mode.
   */
  protected static class UiMessageHandler extends Handler {
    static final int BACK_PRESS = 3;
    static final int HIDE_LOADING_VIEW = 4;
    static final int SET_WINDOW_SOFT_INPUT_MODE = 6;
    private WeakReference<LifeItemActivity> activityRef;

    public UiMessageHandler(LifeItemActivity activity) {
      this.activityRef = new WeakReference<LifeItemActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      final LifeItemActivity act = activityRef.get();
      if (act == null) return;
      switch (msg.what) {
        case 0:
          act.handleBack();
          break;
        // If the open page matches a saved draft URL with non-empty content, the draft helper
        // handles back. Otherwise message 0 runs handleBack. A null WebView does nothing.
        case BACK_PRESS:
          // 有未发送的评论草稿时交由评论助手处理，否则执行返回
          if (act.mWebViewLifeContent != null) {
            if (act.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(act, "lastLifeCommentNewsUrl"))
              && !TextUtils.isEmpty(SharedPrefUtils.getUserString(act, "lastLifeCommentNewsContent"))) {
              CommentDialogHelper.handleBackWithDraft(act, act.mWebViewLifeContent, true);
              return;
            }
            if (act.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(act, "lastLifeCommentUrl"))
              && !TextUtils.isEmpty(SharedPrefUtils.getUserString(act, "lastLifeCommentContent"))) {
              CommentDialogHelper.handleBackWithDraft(act, act.mWebViewLifeContent, false);
              return;
            }
            sendEmptyMessage(0);
          }
          break;
        // Asks the page to delete through sendeleteFun().
        case 2:
          Bundle data = msg.getData();
          String commentId = data.getString("delete_comment_key");
          String transmission = "javascript:sendeleteFun()";
          act.mWebViewLifeContent.loadUrl(transmission);
          break;
        case HIDE_LOADING_VIEW:
          act.showContent();
          break;
        case SET_WINDOW_SOFT_INPUT_MODE:
          if (msg.arg1 == 1) {
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowResizeHelper.attach(act);
          } else {
            act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
          }
          break;
        // msg.obj must be a Map<String, String>. "9000" reports success as 0, "6001" reports
        // cancel as -1, and any other status reports 1 with the result text.
        case 5:
          final AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
          final String resultInfo = payResult.getResult();
          final String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          switch (resultStatus) {
            case "9000":
              act.callPayResult(0, "");
              break;
            case "6001":
              // 用户中途取消
              act.callPayResult(-1, "");
              break;
            case "4000":
            default:
              act.callPayResult(1, resultInfo);
              break;
          }
          break;
      }
    }
  }


  @Override
  protected void onPause() {
    super.onPause();
    mWebViewLifeContent.onPause();
  }
}
