/*
 * Hosts a WebView page in a fragment and lets that page drive native features through a JavaScript
 * bridge registered as LifeDetailInterface. initData builds the page address from the item URL
 * plus language, theme, network, image-mode and font-size query parameters, and loadUrl either
 * loads it or, when no session uuid exists yet, asks the presenter for a welcome session first and
 * loads the page from showWelcome. Bridge methods run on the WebView's bridge thread, so they hand
 * UI work to the activity's UI thread or to FragmentHandler, whose message codes cover back
 * navigation, Alipay results, comment deletion, loading state and soft-input mode. Results flow
 * back into the page as javascript: URLs from onActivityResult, EventBus subscribers, presenter
 * callbacks and payCallback2. EventBus registration happens in onStart, and onDestroy unregisters
 * and releases the video player, update-service binding, payment task, photo work and WebView.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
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
import com.valvaza.news.event.RefreshNewsEvent;
import com.valvaza.news.event.WxPayResultEvent;
import com.valvaza.news.kefu.provider.HelpDeskManager;
import com.valvaza.news.mctOnlineService.ui.ChatActivity;
import com.valvaza.news.mctTranslate.activity.TranslateActivity;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.UrlSigner;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseMvpFragment;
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
import com.valvaza.news.mctutils.DeviceUtils2;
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
import com.valvaza.news.event6.UpdateEvent;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;
import com.valvaza.news.tab.event.TabVideoRefreshEvent;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.life.viewmodel.LoginViewModel;
import com.valvaza.news.welcome.view.WelcomeView;

import io.reactivex.disposables.CompositeDisposable;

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

/**
 * Implements WelcomeView so the LoginViewModel presenter can hand welcome-session,
 * verification-code, failure and message results back to this fragment, which turns them into page
 * loads or javascript: calls.
 */
@SuppressWarnings("unused")
public class H5AdFragment extends BaseMvpFragment<LoginViewModel> implements WelcomeView {

    String baseUrl = DetailNavigator.getBaseUrl();
    /**
     * Pending file-chooser callbacks for the page: the single-Uri form here and the Uri-array form
     * below. onActivityResult with request code 1 delivers to whichever is set, preferring the
     * array form, and nulls it so one value is delivered only once.
     */
    private ValueCallback uriCallback;
    ValueCallback uriArrayCallback;
    /**
     * Compared as a decimal string with the channel id of RefreshNewsEvent, so only the matching
     * channel's fragment reloads.
     */
    private int channelId;
    private String lifeItemUrl;
    /**
     * Sent along with the comment count in ReviewCountEvent or IndexPairEvent so the list that
     * opened this page can update the right row.
     */
    private int lifeItemPosition;
    /**
     * Chooses behaviour by origin: "Dynamic" and "Life" pick the comment-count event type, and
     * "Life" also selects mode 2 for UserDynamicActivity instead of 0.
     */
    private String fromClass;
    /**
     * The fields from here to fontSizeParam are query fragments concatenated in a fixed order
     * after lifeItemUrl. Only langParam may start with '?', chosen when lifeItemUrl has no query
     * yet, so every later fragment can start with '&'.
     */
    private String langParam;
    private String lifeParam;
    private boolean useParam;
    private String nightParam = "";
    /**
     * networkParam and imgTypeParam are rewritten on network changes, so reloads through
     * onReleaseSuccessRefresh or showEmpty use the current connection type rather than the one
     * seen in initData.
     */
    private String networkParam;
    private String netRemindParam;
    private String isNetRemindParam;
    private String imgTypeParam;
    private String fontSizeParam;
    /**
     * When true, every page URL built here ends with "&toComment=yes".
     */
    private boolean toComment = false;
    /**
     * Set by getAlbum and getCamera; the camera result in onActivityResult compares the photo size
     * in bytes against this many megabytes.
     */
    private int maxPhotoSizeMb;
    private int albumMaxCount;

    LocationHelper locationHelper;

    /**
     * The four tags travel through the login screen and come back on LoginEvent; onLoginEvent
     * matches them to decide which page function or presenter call runs once login succeeds.
     */
    private final String commentTag = "LifeItemActivity_to_comment";
    private final String transmitTag = "LifeItemActivity_to_transmit";
    private final String jsCallbackTag = "LifeItemActivity_js_callback";
    private final String jsGetCodeTag = "LifeItemActivity_js_getcode";

    @BindView(R.id.webView_content)
    WebView mWebViewLifeContent;
    @BindView(R.id.rl_web_parent)
    RelativeLayout rLVideoParent;
    // 视频播放器
    DynamicVideoJZVideoPlayer videoPlayer;
    /**
     * Receives the numeric message codes sent by the bridge (3 back, 4 loaded, 6 soft-input mode)
     * and runs posted bridge tasks on the looper of the thread that built the fragment.
     */
    FragmentHandler fragmentHandler = new FragmentHandler(this);
    /**
     * Only touched to drop pending messages: showContentState removes code 1, and onDestroy clears
     * everything queued.
     */
    Handler messageHandler = new WebLoadHandler(this);
    /**
     * updateService and updateConnection work together in bindUpdateService: a non-null connection
     * means binding was already requested, and a non-null service means it has connected.
     */
    UpdateService updateService;
    VersionUpdateDialog versionDialog;
    private ShareDialog shareDialog;
    private MoreDialog moreDialog;
    /**
     * Lets onResume skip the page refresh call on the very first resume, when the page is only
     * just loading.
     */
    private boolean firstResume = true;
    /**
     * Set in initData when the item URL contains "rechargeIndex".
     */
    private boolean isRecharge = false;
    // mpay 聚合支付
    MpayTask mpayTask;
    // 语音输入
    VoiceInputDialog voiceInputDialog;
    /**
     * Read from the "life_video_horizontal_screen" argument, which defaults to true when absent.
     */
    boolean videoHorizontal;
    /**
     * Recorded only on the branch of loadUrl that loads directly, so it holds the member-augmented
     * address of the last such load.
     */
    private String loadedUrl;
    String pendingParams = "";
    private ServiceConnection updateConnection = null;
    /**
     * Collects the image-compression subscriptions started from photo-picker results; onDestroy
     * disposes it so their callbacks stop after the fragment is gone.
     */
    private final CompositeDisposable photoDisposables = new CompositeDisposable();

    public H5AdFragment() {
    }

    /**
     * Only channel_id and life_item_url are set here; the other keys read by initData (position,
     * from class, to comment, param, horizontal screen) fall back to their defaults. life_item_url
     * must be non-null because initData and initWebView call methods on it.
     */
    public static H5AdFragment newInstance(int channelId, String lifeItemUrl) {
        H5AdFragment fragment = new H5AdFragment();
        Bundle args = new Bundle();
        args.putInt("channel_id", channelId);
        args.putString("life_item_url", lifeItemUrl);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Static and holding only a WeakReference, so messages still queued after the fragment is
     * destroyed do not keep it reachable; handleMessage returns early once the reference has been
     * cleared.
     */
    protected static class FragmentHandler extends Handler {

        private WeakReference<H5AdFragment> fragmentRef;

        public FragmentHandler(H5AdFragment fragment) {
            fragmentRef = new WeakReference<H5AdFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            H5AdFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // arg1 comes from setWindowSoftInputMode: 1 switches to ADJUST_RESIZE and attaches
                // WindowResizeHelper to the activity, and any other value switches to
                // ADJUST_NOTHING.
                case 6: // 设置输入窗口类型
                    if (msg.arg1 == 1) {
                        fragment.activity.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        WindowResizeHelper.attach(fragment.activity);
                    } else {
                        fragment.activity.getWindow().setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    }
                    break;
                case 5: // 支付宝支付回调
                    // msg.obj must be a Map<String, String> result. The status string is
                    // translated for the page: "9000" reports 0 with empty text, "6001" reports
                    // -1, and "4000" or any other status reports 1 with the result text, so an
                    // unknown status such as "5000" is treated like "4000".
                    AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);

                    String resultInfo = result.getResult();
                    String resultStatus = result.getResultStatus();
                    switch (resultStatus) {
                        case "9000":
                            fragment.payCallback2(0, "");
                            break;
                        case "4000":
                            fragment.payCallback2(1, resultInfo);
                            break;
                        case "6001":
                            fragment.payCallback2(-1, "");
                            break;
                        default:
                            fragment.payCallback2(1, resultInfo);
                            break;
                    }
                    break;
                // Back request from the page. If the current URL is the one stored with an unsent
                // news-comment or life-comment draft and that draft is non-empty,
                // CommentDialogHelper handles the back with the draft (true selects the news
                // variant) and the inner break skips normal navigation.
                case 3: // 回退
                    if (fragment.mWebViewLifeContent != null) {
                        if (fragment.mWebViewLifeContent.getUrl()
                                .equals(SharedPrefUtils.getUserString(fragment.activity, "lastLifeCommentNewsUrl"))) {
                            if (!TextUtils.isEmpty(SharedPrefUtils.getUserString(fragment.activity, "lastLifeCommentNewsContent"))) {
                                CommentDialogHelper.handleBackWithDraft(fragment.activity, fragment.mWebViewLifeContent, true);
                                break;
                            }
                        }
                        if (fragment.mWebViewLifeContent.getUrl()
                                .equals(SharedPrefUtils.getUserString(fragment.activity, "lastLifeCommentUrl"))) {
                            if (!TextUtils.isEmpty(SharedPrefUtils.getUserString(fragment.activity, "lastLifeCommentContent"))) {
                                CommentDialogHelper.handleBackWithDraft(fragment.activity, fragment.mWebViewLifeContent, false);
                                break;
                            }
                        }
                        // Queues code 0 instead of calling goBackOrPlay directly, so the back runs
                        // as its own message after this one finishes.
                        sendEmptyMessage(0);
                    }
                    break;
                case 2: // 删除评论
                    msg.getData().getString("delete_comment_key");
                    // Asks the page to perform the deletion through its sendeleteFun function.
                    fragment.mWebViewLifeContent.loadUrl("javascript:sendeleteFun()");
                    break;
                case 4: // 显示已经加载
                    fragment.showContentState();
                    break;
                case 0: // 执行回退
                    // Code 0 is also what code 3 ends with when no draft intercepts the back.
                    fragment.goBackOrPlay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * js桥
     */
    public class JsBridge {
        final H5AdFragment fragment = H5AdFragment.this;
        boolean enabled = false;

        @JavascriptInterface
        public void setSwipeEnable(int isEnable) {
        }

        /**
         * 上报生活标签行为
         *
         * @param event_id 事件Id
         * @param label    事件标签
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void onEvent(String event_id, String label) {
            // Logs the pair and hands it to a new LifeLabelBehaviour instance for reporting, with
            // the fragment's activity as context.
            Log.v("onEvent", String.format("event_id = %s,label= %s", event_id, label));
            new LifeLabelBehaviour().postLifeLabelBehaviour(
                    getActivity(),
                    event_id,
                    label);
        }

        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void jumpByParameter(String jstr) {
            // fastjson returns 0 from getIntValue and getLongValue and null from getString when a
            // key is missing, so a payload such as {"url":"..."} navigates with type, pageType,
            // newsType and newsId all 0. The title is passed as both the item title and the share
            // title.
            JSONObject jsonObject = JSON.parseObject(jstr);
            int type = jsonObject.getIntValue("type");
            int nativeRedirect = jsonObject.getIntValue("nativeRedirect");
            String url = jsonObject.getString("url");
            int pageType = jsonObject.getIntValue("pageType");
            int newsType = jsonObject.getIntValue("newsType");
            long newsId = jsonObject.getLongValue("newsId");
            String itemTitle = jsonObject.getString("title");
            String shareTitle = itemTitle;
            String description = jsonObject.getString("description");
            String thumb = jsonObject.getString("thumb");

            ActivityNavigator.navigate(getActivity(), nativeRedirect, url, pageType, type, newsType, newsId, itemTitle, shareTitle, description, thumb, false);
        }


        /**
         * 获取相册
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void getAlbum(int maxCount, int maxSize) {
            // Zero or negative arguments fall back to 6 photos and 20 MB; the size limit is given
            // to the picker in bytes, so maxSize 5 becomes 5 * 1024 * 1024 = 5242880.
            maxPhotoSizeMb = maxSize;
            albumMaxCount = maxCount;
            if (maxCount <= 0) {
                maxCount = 6;
            }
            if (maxSize <= 0) {
                maxSize = 20;
            }
            openPhotoPicker(getActivity(), maxCount, 1024 * 1024 * maxSize);
        }

        /**
         * 获取相机
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void getCamera(int maxCount, int maxSize) {

            // Limits are defaulted (20 MB, 6) before storing, because the size limit is read later
            // when the captured photo comes back in onActivityResult.
            maxPhotoSizeMb = maxSize > 0 ? maxSize : 20;
            albumMaxCount = maxCount > 0 ? maxCount : 6;
            // From Android M onward all three permissions must already be granted; otherwise only
            // the permission request is made with code 100 and the camera is not opened on this
            // call.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CameraActivity.class);
                    intent.putExtra("BUTTON_STATE", 257); //int BUTTON_STATE_ONLY_CAPTURE = 0x101;
                    // Request code 100 is shared with the comment result; onActivityResult tells
                    // them apart by result code, RESULT_OK for a comment and 101 or 103 from the
                    // camera screen.
                    getActivity().startActivityForResult(intent, 100);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                    }, 100);
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CameraActivity.class);
                intent.putExtra("BUTTON_STATE", 257); //int BUTTON_STATE_ONLY_CAPTURE = 0x101;
                getActivity().startActivityForResult(intent, 100);
            }
        }


        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void pushToOnLineService() {

            // Logged-in users open the help-desk chat with their visitor info; everyone else is
            // sent to SMS login, and the page is not told which path was taken.
            if (MemberInfo.isLogin()) {
                Intent intent = new IntentBuilder(getActivity())
                        .setTargetClass(ChatActivity.class)
                        .setVisitorInfo(HelpDeskManager.buildVisitorInfo())
                        .setServiceIMNumber(HelpDeskManager.getImId())
                        .setShowUserNick(true)
                        .build();
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), SmsLoginActivity.class));
            }
        }

        /**
         * 打开手机的导航应用，进行导航
         *
         * @param longitude   经度
         * @param latitude    纬度
         * @param destination 导航到的地点
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void jumpMaps(final double longitude, final double latitude, String destination) {

            // The dialog must be built on the UI thread; the listener receives latitude before
            // longitude, the reverse of this method's parameter order.
            final String mapDestination = destination;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LifeMapChooserDialog mapChooserDialog = new LifeMapChooserDialog(getActivity());
                    mapChooserDialog.setListener(new MapAppChooserListener(JsBridge.this, latitude, longitude, mapDestination));
                    mapChooserDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void showVoiceDialog() {
            // This method and the four after it post a task built from this bridge to
            // fragmentHandler, moving the work from the bridge thread onto the handler's looper.
            fragmentHandler.post(new AdRefreshRunnable(this));
        }

        @JavascriptInterface
        public void updateVersion() {
            fragmentHandler.post(new BindUpdateServiceTask(this));
        }

        @JavascriptInterface
        public void goTaskCenter() {
            fragmentHandler.post(new OpenTaskCenterTask(this));
        }

        @JavascriptInterface
        public void goBindPhone() {
            fragmentHandler.post(new OpenBindPhoneTask(this));
        }

        @JavascriptInterface
        public void setVideoPlayIsTip() {
            fragmentHandler.post(new WifiTipsTask(this));
        }

        /**
         * 面相传统分享
         *
         * @param url          分享链接
         * @param shareTitle   分享标题
         * @param description  分享描述
         * @param defaultIcon  分享图片
         * @param isShowRepub  分享是否显示更多按钮
         * @param isShowCommen 分享是否显示评论列表
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void moreOption(String shareTitle, String description, String defaultIcon,
                               String url, int isShowRepub, int isShowCommen) {
            // isShowRepub enables the republish button only when it is exactly 1, while any
            // non-zero isShowCommen enables comments, so (2, 2) gives comments without republish.
            // The dialog is created once; later calls only replace its bean, so the comment flag
            // from the first call stays in effect.
            final boolean showRepublish = isShowRepub == 1;
            final boolean hasComment = isShowCommen != 0;
            final ShareRequestBean moreRequest = new ShareRequestBean(shareTitle, description, defaultIcon, url);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (moreDialog == null) {
                        moreDialog = new MoreDialog(getActivity(), new MoreDialogBean(
                                moreRequest, 0L, showRepublish), 0L, true, hasComment);
                        moreDialog.setOnMoreDialogButtonClickListener(new MoreShareListener(JsBridge.this));
                    } else {
                        moreDialog.dismiss();
                        moreDialog.updateBean(new MoreDialogBean(
                                moreRequest, 0L, showRepublish));
                    }
                    moreDialog.show();
                }
            });
        }

        /**
         * 面相新分享
         *
         * @param url         分享链接
         * @param shareTitle  分享标题
         * @param description 分享描述
         * @param defaultIcon 分享图片
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void moreShareOption(String shareTitle, String description, String defaultIcon,
                                    String url) {
            // The share dialog is created on the first call and reused afterwards: it is
            // dismissed, given the new request and shown again.
            final ShareRequestBean shareRequest = new ShareRequestBean(shareTitle, description, defaultIcon, url);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(getActivity(), 0L, shareRequest,
                                new EmptyShareCallback(JsBridge.this));
                    } else {
                        shareDialog.dismiss();
                        shareDialog.setShareRequest(shareRequest);
                    }
                    shareDialog.show();
                }
            });
        }

        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void backPress() {
            // Goes through message code 3 so an unsent comment draft gets handled before any
            // navigation.
            fragmentHandler.sendEmptyMessage(3);
        }

        /**
         * 分享到Facebook
         *
         * @param shareText 要分享的超链接
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void startFacebook(final String shareText) {
            // The share text is passed to a runnable on the UI thread; startWechat below follows
            // the same pattern with its own runnable type.
            activity.runOnUiThread(new StringShareRunnable(this, shareText));
        }

        /**
         * 分享到微信
         *
         * @param shareText 要分享的超链接
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void startWechat(final String shareText) {
            activity.runOnUiThread(new StringNotifyRunnable(this, shareText));
        }

        /**
         * 显示个性评论框
         *
         * @param topicId  来自于哪里
         * @param position 列表的位置
         * @param review   评论条目数量
         */
        @JavascriptInterface
        public void showCommentDialog(String topicId, int position, int review) {
            // Hands the topic id, list position and review count to a task on the UI thread.
            activity.runOnUiThread(new LifeCommentPopTask(this, position, review, topicId));
        }

        @JavascriptInterface
        public void go2Comment(boolean use_photo) {
            activity.runOnUiThread(new VideoViewToggleTask(this, use_photo));
        }

        /**
         * 评论前进入登录界面
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void commentToLogin(int type, String topicId, String commentId) {

            // commentTag makes onLoginEvent replay the pending comment or reply into the page
            // after login; the runnable queued next is built from this bridge and runs on the UI
            // thread.
            LoginActivity.startLoginWithTag(getActivity(), type, topicId, commentId, commentTag);
            activity.runOnUiThread(new ResumeVideoTask(this));

        }

        /**
         * 进入转发的登录界面
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void reLogin() {
            // transmitTag makes onLoginEvent call the page's sendForward() once login completes.
            Intent intent = new Intent(getActivity(), SmsLoginActivity.class);
            intent.putExtra("key_from_tag", transmitTag);
            startActivity(intent);
            activity.runOnUiThread(new ResumeVideoRetryTask(this));
        }

        /**
         * 打开生活的图集详情
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void onImageClick(String browser, int position, String urls) {

            // urls is a ';'-separated list; "a.jpg;b.jpg" with position 1 opens the gallery on the
            // second image. String.split drops trailing empty entries, so "a.jpg;b.jpg;" still
            // yields two images.
            String[] picUrlArray = urls.split(";");
            Intent intent = new Intent(getActivity(), NewsDetailGalleryActivity.class);
            intent.putExtra("image_array", picUrlArray);
            intent.putExtra("index", position);
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        }

        /**
         * 打开视频播放器
         *
         * @param scrY    js滑动垂直距离
         * @param url     视频url
         * @param imgPath 视频第一帧的图片
         */
        @JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void addViewJiaoZiVideoPlayer(int heightThanWidth, final int scrY, int width, int height,
                                             final String url, String imgPath) {
            // Only the video url and the vertical scroll offset are passed to the task on the UI
            // thread.
            getActivity().runOnUiThread(new VideoPlayTask(this, url, scrY));
        }

        /**
         * 返回用户的登录信息
         */
        @JavascriptInterface
        public String getUserData() {
            // Built fresh on each call from the static ApiConfig values and MemberInfo, then
            // returned to the calling script as a Gson JSON string; the member id is turned into a
            // string by concatenation.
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
            return new Gson().toJson(userDataEntity);

        }

        /**
         * 生成接口签名
         *
         * @param validateInfo 接口信息
         * @param paramsJson   请求参数
         * @param method       请求方式
         */
        @JavascriptInterface
        public String getValidateToken(String validateInfo, String paramsJson, String method) {
            // The method name is compared case-insensitively, so "POST" or "Post" takes the first
            // branch. POST parameters are parsed from JSON into a map and signed with signUrl; any
            // other method signs the raw JSON with signJson. Both use ApiConfig.uuid.
            if (method.toLowerCase().equals("post")) {
                Map<String, Object> params = new HashMap<>();
                params.putAll(JsonMapUtils.parseJsonToMap(paramsJson));
                return UrlSigner.signUrl(validateInfo, params, ApiConfig.uuid);
            } else {
                return UrlSigner.signJson(validateInfo, paramsJson, ApiConfig.uuid);
            }
        }

        /**
         * 发出验证码网络请求
         *
         * @param phoneNumber h5客户端提供的手机号
         */
        @JavascriptInterface
        public void getCode(String phoneNumber) {
            // When logged out, the phone number rides along with jsGetCodeTag through login, and
            // onLoginEvent requests the code afterwards; when logged in, the presenter requests it
            // now, and its result comes back through showUrl or showFailure.
            if (!MemberInfo.isLogin()) {
                LoginActivity.startLoginWithCredentials(getActivity(), jsGetCodeTag, phoneNumber);
            } else {
                presenter.sendVerificationCode(phoneNumber);
            }
        }

        /**
         * 喊起支付宝，聚合支付实现
         *
         * @param payType     1-支付宝 2-微信 3-聚合支付
         * @param orderParams 支付实体类json
         */
        @JavascriptInterface
        public void startPayment(int payType, String orderParams) {

            try {
                // orderParams must be a JSON object with an int "state" and a string "result";
                // state 1010 opens login and stops. Otherwise result is passed to the handler for
                // payType, e.g. {"state":200,"result":"..."} with payType 2 reaches payWechat.
                // Unknown pay types do nothing, and unparsable input reports code 1 to the page on
                // the UI thread.
                org.json.JSONObject stateObject = new org.json.JSONObject(orderParams);
                if (stateObject.getInt("state") == 1010) {
                    LoginActivity.startLogin(getActivity());
                    return;
                }
                String result = stateObject.getString("result");

                switch (payType) {
                    case 1:
                        payAlipay(result);
                        break;
                    case 2:
                        payWechat(result);
                        break;
                    case 3:
                        payMPay(result);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCallback2(1, "");
                    }
                });
            }
        }

        /**
         * 打开登录界面
         *
         * @param tag 登录后回调的js函数名
         */
        @JavascriptInterface
        public void openLoginActivity(final String tag) {
            // A JavaScript undefined argument arrives as the string "undefined", so it is treated
            // like an empty tag. With a tag such as "afterLogin", onLoginEvent later runs
            // javascript:afterLogin().
            if (!TextUtils.isEmpty(tag) && !"undefined".equals(tag)) {
                LoginActivity.startLoginWithCredentials(getActivity(), jsCallbackTag, tag);
            } else {
                LoginActivity.startLogin(getActivity());
            }
        }

        @JavascriptInterface
        public void goWeb(String title, final String childFont) {
            activity.runOnUiThread(new OpenNewsSourceTask(this, title, childFont));
        }

        /**
         * 打开手机浏览器
         */
        @JavascriptInterface
        public void openMobileBrowser(String url) {
            ActivityNavigator.openBrowser(getActivity(), url);
        }

        /**
         * 跳转到发布界面
         */
        @JavascriptInterface
        public void openReleaseActivity(int moeId) {
            // rLVideoParent is passed to the release popup as the view it is attached to.
            ReleasePopupMenu.getInstance().launchRelease(activity, moeId, rLVideoParent);
        }

        @JavascriptInterface
        public void shareByType(String shareTitle, String shareDescript, final String img, final String url, final int type) {

            // Unlike moreShareOption this runs on the bridge thread and triggers the given share
            // type directly without showing the dialog. It shares the shareDialog field, so the
            // callback given at creation stays with whichever method created the dialog first.
            if (shareDialog == null) {
                shareDialog = new ShareDialog(getActivity(), 0L, new ShareRequestBean(shareTitle, shareDescript, img, url),
                        new EmptyMoreShareCallback(this));

            } else {
                shareDialog.setShareRequest(new ShareRequestBean(shareTitle, shareDescript, img, url));
            }
            shareDialog.triggerShare(type);
        }


        /**
         * 获取定位信息
         */
        @JavascriptInterface
        public void getPhoneOrigin() {
            // Location access and the page reply are handled by a task on the UI thread; the next
            // few bridge methods follow the same handoff pattern.
            activity.runOnUiThread(new LocationPermissionRunnable(this));
        }

        /**
         * 复制邮箱到剪切板
         *
         * @param msg 邮箱请求
         */
        @JavascriptInterface
        public void sendEmail(String msg) {
            activity.runOnUiThread(new StringCopyRunnable(this, msg));
        }

        @JavascriptInterface
        public void exit() {
            fragmentHandler.post(new NoOpTask(this));
        }

        /**
         * 拨打电话
         *
         * @param tel 要拨打的手机号
         */
        @JavascriptInterface
        public void callPhone(final String tel) {
            activity.runOnUiThread(new TextActionTask(this, tel));
        }

        /**
         * 显示已经加载
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void hideLodingView() {
            // Message code 4 makes FragmentHandler call showContentState, which swaps the loading
            // view for the content.
            fragmentHandler.sendEmptyMessage(4);
        }

        /**
         * 打开生活楼层的banner
         */
        @JavascriptInterface
        public void openLifeBannerDetail(String topicId, String eventTitle, String briefDes, String shareImg) {
            activity.runOnUiThread(new OpenHotEventTask(this, topicId, eventTitle, shareImg, briefDes));
        }

        /**
         * 设置输入窗口的模式
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void setWindowSoftInputMode(int param) {
            // Packs param into arg1 of message code 6 (arg2 is -1 and is not read), so
            // setWindowSoftInputMode(1) leads to ADJUST_RESIZE and any other value to
            // ADJUST_NOTHING.
            Message msg = Message.obtain(fragmentHandler, 6, param, -1);
            msg.sendToTarget();
        }

        /**
         * 设置输入窗口的模式
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void setWind() {
            // Sets ADJUST_RESIZE straight away from this thread, without going through the handler
            // and without attaching WindowResizeHelper.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        /**
         * 去生活专题翻译
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void life2Translate() {
            // Starts the translate screen with an explicit intent and no extras.
            Intent intent = new Intent();
            intent.setClass(getActivity(), TranslateActivity.class);
            startActivity(intent);
        }

        /**
         * 显示阅读成功弹窗
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void showReadNewsDialog(int score) {
            // Copied into a final local for the runnable. The dialog prefers the application's
            // current foreground activity as its context and falls back to the fragment's activity
            // when the lifecycle callbacks or their current activity are null.
            final int coins = score;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ReadNewsSuccessDialog dialog;
                    if ((((ValvazaApplication) activity.getApplicationContext()).getNewsActivityLifecycleCallbacks() != null)
                            && (((ValvazaApplication) activity.getApplicationContext()).getNewsActivityLifecycleCallbacks().getCurrentActivity() != null)) {
                        dialog = new ReadNewsSuccessDialog(((ValvazaApplication) activity.getApplicationContext()).getNewsActivityLifecycleCallbacks().getCurrentActivity());
                    } else {
                        dialog = new ReadNewsSuccessDialog(getActivity());
                    }
                    dialog.setCoins(coins);
                    dialog.show();
                }
            });
        }

        /**
         * 跳转到用户动态页
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void go2UserDynamicPage(String url) {
            // The video pause is queued on the UI thread and may run after the start call below.
            // fromClass "Life" opens the dynamic page in mode 2; anything else, null included,
            // uses mode 0.
            activity.runOnUiThread(new SafePauseVideoTask(this));
            if (!TextUtils.isEmpty(fromClass) && fromClass.equals("Life")) {
                UserDynamicActivity.start(getActivity(), url, 2);
            } else {
                UserDynamicActivity.start(getActivity(), url, 0);
            }
        }

        /**
         * 确认删除评论
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void askdeleteFun(final String deleteComment) {
            // Confirmation popup built on the UI thread; the right-hand option's listener carries
            // the comment to delete.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ReleaseExitPopup deletePopup = new ReleaseExitPopup(getActivity());
                    deletePopup.setTexts(AppUtils.getString(R.string.confirm_delete_comment),
                            AppUtils.getString(R.string.delete_comment_cancel), AppUtils.getString(R.string.delete_comment_ok));
                    deletePopup.setOnRightOptionClickListener(new DeleteCommentClickListener(JsBridge.this, deleteComment));

                    deletePopup.show();
                }
            });
        }

        /**
         * 打开Item
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void pushToHandleWebView(final String title, final String url) {
            // Empty or null URLs are ignored; otherwise a task on the UI thread opens the item
            // with its title.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            activity.runOnUiThread(new OpenLifeItemWithTitleTask(this, title, url));
        }

        /**
         * 评论成功后通知列表更新评论数
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void onCommentSuccess(final int commentCount) {
            // Only "Dynamic" and "Life" origins post an event, each carrying the new count and
            // this page's list position; any other origin ignores the call.
            if (fromClass != null && !fromClass.equals("")) {
                if (fromClass.equals("Dynamic")) {
                    EventBus.getDefault().post(new ReviewCountEvent(commentCount, lifeItemPosition));
                } else if (fromClass.equals("Life")) {
                    EventBus.getDefault().post(new IndexPairEvent(commentCount, lifeItemPosition));
                }
            }
        }

        /**
         * 打开Item
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void getItemUrl(String url) {
            // Same as pushToHandleWebView but without a title.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            activity.runOnUiThread(new OpenLifeItemTask(this, url));
        }

        /**
         * 弹出提示
         *
         * @param msg 提示内容
         */
        @android.webkit.JavascriptInterface
        @SuppressWarnings("WeakerAccess")
        public void alert(String msg) {

            // The message is shown by a runnable on the UI thread.
            activity.runOnUiThread(new ToastStringRunnable(this, msg));

        }
    }

    /**
     * The first call binds UpdateService with BIND_AUTO_CREATE and keeps the connection. Later
     * calls resume the update only if the service has connected; a call made between binding and
     * connection does nothing. onDestroy unbinds using the stored connection.
     */
    final void bindUpdateService() {
        if (updateConnection == null) {
            updateConnection = new H5AdServiceConnection(this);
            Intent intent = new Intent(getActivity(), UpdateService.class);
            getActivity().bindService(intent, updateConnection, Context.BIND_AUTO_CREATE);
        } else if (updateService != null) {
            updateService.resumeUpdate();
        }
    }

    private void initWebView() {

        // JavaScript must be enabled for both the page and the LifeDetailInterface bridge
        // registered below; wide viewport with overview mode fits the page to the screen width.
        mWebViewLifeContent.getSettings().setJavaScriptEnabled(true);
        mWebViewLifeContent.getSettings().setUseWideViewPort(true);
        mWebViewLifeContent.getSettings().setLoadWithOverviewMode(true);
        mWebViewLifeContent.getSettings().setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebViewLifeContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebViewLifeContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Only the exact base URL plus "/search" gets offline handling: with no connection the
        // WebView serves its cache before trying the network, while every other page keeps
        // LOAD_DEFAULT.
        if (getArguments().getString("life_item_url").equals(DetailNavigator.getBaseUrl() + "/search")) {
            boolean hasNet = NetworkUtils.isConnected(getActivity());
            mWebViewLifeContent.getSettings().setCacheMode(hasNet ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebViewLifeContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebViewLifeContent.getSettings().setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        mWebViewLifeContent.getSettings().setAppCacheEnabled(true);  //开启 Application Caches 功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebViewLifeContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The name given here is the global object page scripts use to reach the JsBridge methods.
        mWebViewLifeContent.addJavascriptInterface(new JsBridge(), "LifeDetailInterface");
        mWebViewLifeContent.setWebViewClient(new H5AdWebViewClient(this));
        mWebViewLifeContent.setOnKeyListener(new H5AdKeyListener(this));
        mWebViewLifeContent.setWebChromeClient(new H5AdWebChromeClient(this));
    }

    private void goBackOrPlay() {
        // The video player gets the first chance to consume the back press; otherwise the WebView
        // steps back one history entry, and at the first page nothing happens.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (mWebViewLifeContent.canGoBack()) {
            mWebViewLifeContent.goBack();
        }
    }

    private void showLoadingState() {
        // The tag records the state view's mode: 0 while loading, 2 once showContentState runs.
        stateView.showLoading();
        stateView.setTag(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5_ad;
    }

    @Override
    public void initData() {
        super.initData();
        // life_item_url is required because langParam below calls contains on it; the optional
        // keys default to position 0, no origin, no comment jump, no param and horizontal video.
        channelId = getArguments().getInt("channel_id");
        lifeItemUrl = getArguments().getString("life_item_url");
        lifeItemPosition = getArguments().getInt("life_item_position", 0);
        fromClass = getArguments().getString("life_from_class");
        toComment = getArguments().getBoolean("life_to_comment", false);
        useParam = getArguments().getBoolean("life_use_param", false);
        lifeParam = getArguments().getString("life_param");
        lifeParam = TextUtils.isEmpty(lifeParam) ? "" : lifeParam;
        videoHorizontal = getArguments().getBoolean("life_video_horizontal_screen", true);
        // Picks '?' or '&' depending on whether the item URL already has a query; "/life/item"
        // becomes "/life/item?lan=<code>" and "/life/item?id=3" becomes
        // "/life/item?id=3&lan=<code>".
        langParam = (lifeItemUrl.contains("?") ? "&" : "?") + "lan=" + LanguageUtils.getLanguageCode();
        nightParam = "&is_night=" + (FontUtils2.isDarkMode((Context) getActivity()) ? "night" : "day");
        networkParam = "&network=" + (NetworkUtils.isWifi(getActivity()) ? "0" : "1");
        // A stored tip mode of 1 (the default) sends netremind=0 and any other mode sends 1; the
        // one-time-tip flag below maps true to is_net_remind=1.
        netRemindParam = "&netremind=" + (SharedPrefUtils.getNoClearInt(getActivity(), "no_wifi_play_tips_mode", 1) == 1 ? "0" : "1");
        isNetRemindParam = "&is_net_remind=" + (SharedPrefUtils.getNoClearBoolean(getActivity(), "isAlreadyTipsOneTime", false) ? "1" : "0");
        // Wi-Fi forces image type 2; otherwise the stored non-Wi-Fi mode minus one is sent, so the
        // default mode 3 also gives 2 and mode 1 gives 0.
        imgTypeParam = "&img_type=" + (NetworkUtils.isWifi(getActivity()) ? 2 : SharedPrefUtils.getNoClearInt(getActivity(), "not_wifi_image_mode", 3) - 1);
        fontSizeParam = "&fontSize=" + FontSizeUtil.getFontSize(getActivity());
        // lifeParam sits between the language and night fragments, so it must start with '&'
        // itself for the query to stay well formed.
        loadUrl(lifeItemUrl + langParam + lifeParam + nightParam + networkParam + netRemindParam
                + isNetRemindParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : ""));
        if (lifeItemUrl.contains("rechargeIndex")) {
            isRecharge = true;
        }
        onInitDataDone();

        // The page load has already been started; an offline start replaces the loading state with
        // the retry view.
        if (!NetworkUtils.isConnected(getActivity())) {
            stateView.showRetry();
        }

        // Created here and destroyed unconditionally in onDestroy.
        locationHelper = new LocationHelper(getActivity());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initWebView();
        // The payment task is looked up per activity and released and nulled in onDestroy.
        mpayTask = MpayTask.getInstance(getActivity());
        voiceInputDialog = new VoiceInputDialog(getActivity());
        // Voice results are delivered through a listener built from this fragment.
        voiceInputDialog.setResultListener(new VoiceInputListener(this));
    }

    @Override
    protected void loadData() {

    }

    private void onInitDataDone() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Comment result: the text has line breaks turned into HTML breaks and is quoted by
        // JSONObject.quote into a valid JavaScript string, while the comment id is placed inside
        // single quotes. Request code 101 below does the same for replies with inpReplyFun.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                LifeComment lifeComment = (LifeComment) data.getSerializableExtra("lifeComment");
                String jsPosScrollToTop = "javascript:inpCommentFun(" + org.json.JSONObject.quote(CommentDialogHelper.toHtmlBreaks(lifeComment.getCommentContent())) + ",'" + lifeComment.getCommentId() + "')";
                mWebViewLifeContent.loadUrl(jsPosScrollToTop);
            }
        }

        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                LifeComment lifeComment = (LifeComment) data.getSerializableExtra("lifeComment");
                String jsPosScrollToTop = "javascript:inpReplyFun(" + org.json.JSONObject.quote(CommentDialogHelper.toHtmlBreaks(lifeComment.getCommentContent())) + ",'" + lifeComment.getCommentId() + "')";
                mWebViewLifeContent.loadUrl(jsPosScrollToTop);
            }
        }

        // 网页文件选择结果
        if (requestCode == 1) {
            // Request code 1 answers the page's file chooser; with no pending callback there is
            // nobody to deliver to.
            if (uriCallback == null && uriArrayCallback == null) {
                return;
            }
            // Null when the user cancelled or no intent came back; the array callback is preferred
            // and gets its own multi-file handling.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (uriArrayCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uriCallback != null) {
                uriCallback.onReceiveValue(result);
                uriCallback = null;
            }
        }

        // Photo-picker result: paths are collected and compressed asynchronously, and the
        // subscription is added to photoDisposables so onDestroy can dispose it. This if starts a
        // new chain, so a code-100 result is checked by both the comment block above and the
        // camera block below.
        if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                PhotoParent photoParent = (PhotoParent) data.getSerializableExtra("SELECTED_PHOTOS");
                List<String> tempPhotoList = new ArrayList<>();
                for (int i = 0; i < photoParent.getPhotos().size(); i++) {
                    tempPhotoList.add(((Photo) photoParent.getPhotos().get(i)).getPath());
                }
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                compositeDisposable.add(BitmapUtils.compressImages(getActivity(), tempPhotoList, new PhotoSelectedCallback(this)));
                photoDisposables.add(compositeDisposable);
            }
        } else if (requestCode == 100) {

            // Camera result code 101 carries the captured file path. With maxPhotoSizeMb 20 the
            // limit is 20 * 1024 * 1024 = 20971520 bytes; a file within it is Base64-encoded and
            // passed to the page through openFileChooser, and a larger one only produces a toast.
            // Code 103 reports missing permission.
            if (resultCode == 101) {
                String photoPath = data.getStringExtra("path");
                File schoolFile = new File(photoPath);
                if (FileUtils.getFileSize(schoolFile) <= maxPhotoSizeMb * 1024 * 1024) {
                    openFileChooser(new String[]{FileUtils.encodeFileToBase64(photoPath)});
                } else {
                    AppUtils.showToastStringRes(R.string.bmb_photo_too_large);
                }

            } else if (resultCode == 103) {
                Toast.makeText(getActivity(), AppUtils.getString(R.string.need_your_permission), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The font adjustment is attached to the activity before the superclass handles the new
        // configuration.
        FontUtils2.attachActivity(getActivity());
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
    }

    /**
     * Multi-file chooser completion. A ClipData list fills the Uri array first; a non-null data
     * string then replaces it with a single-element array. Anything other than RESULT_OK, or a
     * null intent, delivers null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 1 || uriArrayCallback == null) {
            return;
        }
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
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is completed even with null, because WebView waits for a value before it
        // can show another file chooser; it is then cleared so it is not reused.
        uriArrayCallback.onReceiveValue(results);
        uriArrayCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebViewLifeContent != null) {
            mWebViewLifeContent.requestLayout();
            // Resumes the WebView paused in onPause. The myMoney page is asked to refresh through
            // its refresh() function on every resume after the first.
            mWebViewLifeContent.onResume();
            if (!firstResume && lifeItemUrl.contains("/integral/money/myMoney")) {
                mWebViewLifeContent.loadUrl("javascript:refresh()");
            }
        }
        firstResume = false;
        // Clears any loading indicator left on the share dialogs while the user was away in a
        // sharing app.
        if (shareDialog != null) {
            shareDialog.dismissLoading();
        }
        if (moreDialog != null) {
            moreDialog.cancelShareDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebViewLifeContent.onPause();
        try {
            // Exceptions from the video player's pause call are caught and discarded so they
            // cannot break the pause.
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in onStart; the subscribers stay active from the first start
        // until destruction.
        unregisterEventBus(this);
        try {
            // The player view is detached from the WebView before the WebView itself is destroyed
            // further down.
            if (videoPlayer != null) {
                JZVideoPlayer.releaseAllVideos();
                mWebViewLifeContent.removeView(videoPlayer);
                videoPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unbinding here matches the bind made in bindUpdateService; clearing the field keeps it
        // from being unbound twice.
        if (updateConnection != null) {
            activity.unbindService(updateConnection);
            updateConnection = null;
        }

        // 清除生活评论缓存
        if (mWebViewLifeContent != null && !TextUtils.isEmpty(mWebViewLifeContent.getUrl())) {
            // Stored drafts are cleared only when the page being closed is the one they belong to,
            // using the same URL and content checks as the back handling in FragmentHandler.
            if (mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(getActivity(), "lastLifeCommentNewsUrl"))) {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUserString(getActivity(), "lastLifeCommentNewsContent"))) {
                    CommentDialogHelper.clearLastComment(getActivity(), true);
                }
            }
            if (mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(getActivity(), "lastLifeCommentUrl"))) {
                if (!TextUtils.isEmpty(SharedPrefUtils.getUserString(getActivity(), "lastLifeCommentContent"))) {
                    CommentDialogHelper.clearLastComment(getActivity(), false);
                }
            }
        }

        if (mWebViewLifeContent != null) {
            AppCacheUtils.destroyWebView(mWebViewLifeContent);
        }
        if (mpayTask != null) {
            mpayTask.release();
            mpayTask = null;
        }
        photoDisposables.dispose();
        messageHandler.removeCallbacksAndMessages(null);
        // 停止定位服务
        locationHelper.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on each start, so events posted while the fragment is not started
        // are only seen if they are sticky.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
        onFontSizeChanged();
    }

    final void onFontSizeChanged() {
    }

    /**
     * Sticky, so a LoginEvent posted before this subscriber registered is still delivered. Events
     * without a tag are ignored. Comment type 1 replays a comment and type 2 a reply, with both
     * content and id quoted by JSONObject.quote; other types do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent.getTag() == null || loginEvent.getTag().equals("")) {
            return;
        }
        if (loginEvent.getTag().equals(commentTag)) {
            if (loginEvent.getComment().getCommentType() > 0) {
                if (loginEvent.getComment().getCommentType() == 1) {
                    String jsLifeCommitFirst = String.format("javascript:inpCommentFun(%s,%s)", org.json.JSONObject.quote(loginEvent.getComment().getCommentContent()), org.json.JSONObject.quote(String.valueOf(loginEvent.getComment().getId())));
                    mWebViewLifeContent.loadUrl(jsLifeCommitFirst);
                }
                if (loginEvent.getComment().getCommentType() == 2) {
                    String jsLifeCommitReply = String.format("javascript:inpReplyFun(%s,%s)", org.json.JSONObject.quote(loginEvent.getComment().getCommentContent()), org.json.JSONObject.quote(String.valueOf(loginEvent.getComment().getId())));
                    mWebViewLifeContent.loadUrl(jsLifeCommitReply);
                }
            }
        } else if (loginEvent.getTag().equals(transmitTag)) {
            // Runs the page's forward action once the user returns logged in from reLogin.
            mWebViewLifeContent.loadUrl("javascript:sendForward()");
        } else if (loginEvent.getTag().equals(jsCallbackTag)) {
            // The tag's extra is used as a function name, so an extra of "afterLogin" runs
            // javascript:afterLogin().
            String jsCallback = String.format("javascript:%s()", loginEvent.getExtra());
            mWebViewLifeContent.loadUrl(jsCallback);
        } else if (loginEvent.getTag().equals(jsGetCodeTag)) {
            // The extra here is the phone number saved by getCode or showMessage, so the code
            // request resumes after login.
            presenter.sendVerificationCode(loginEvent.getExtra());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreButtonSkipClickEvent(UpdateEvent moreButtonSkipClickEvent) {
        try {
            // Exceptions from the player are logged rather than propagated.
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showContentState() {
        // Called through message code 4; it also drops any pending code 1 from messageHandler.
        stateView.showContent();
        stateView.setTag(2);
        messageHandler.removeMessages(1);
    }

    /** 网络变化请求 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent networkStateEvent) {
        // Only connection gains are handled. The image mode is worked out as in initData but from
        // the event's Wi-Fi flag, sent to the page through ImgShowType, and stored so later URL
        // rebuilds carry it; networkParam reads the Wi-Fi state from NetworkUtils instead.
        if (networkStateEvent.isConnected()) {
            int wifiImgShowModel = networkStateEvent.isWifi() ? 2
                    : SharedPrefUtils.getNoClearInt(getActivity(), "not_wifi_image_mode", 3) - 1;
            mWebViewLifeContent.loadUrl("javascript:ImgShowType('" + wifiImgShowModel + "')");
            imgTypeParam = "&img_type=" + wifiImgShowModel;
            networkParam = "&network=" + (NetworkUtils.isWifi(getActivity()) ? "0" : "1");
        }
    }

    @Override
    public View getStateViewTarget() {
        // The state view (loading, retry, content) is attached to the layout that holds the
        // WebView.
        return rLVideoParent;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // A retry click is handled by a listener built from this fragment.
        stateView.setOnRetryClickListener(new WebRetryListener(this));
    }

    public void refreshIfNeeded() {
        // Skipped unless the base class reports that the news list is due an automatic refresh and
        // the view exists; it then reloads from the top and stores the current time under the
        // shared news refresh key so the next check counts from now.
        if (needAutoRefreshForList("news")) {
            if (rootView == null) {
                return;
            }
            stateView.showLoading();
            if (mWebViewLifeContent != null) {
                mWebViewLifeContent.setScrollY(0);
                mWebViewLifeContent.reload();
            }
            SharedPrefUtils.saveNoClearLong(getContext(), "list_auto_refresh_time_millis_news", System.currentTimeMillis());
        }
    }

    /** 刷新当前频道 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshNewsEvent refreshEvent) {
        if (rootView == null) {
            return;
        }
        // The channel id is compared as a string, so channel 12 only matches an event id of
        // exactly "12".
        String realChannelId = channelId + "";
        if (refreshEvent.getChannelId().equals(realChannelId)) {
            stateView.showLoading();
            if (mWebViewLifeContent != null) {
                mWebViewLifeContent.setScrollY(0);
                mWebViewLifeContent.reload();
            }
            SharedPrefUtils.saveNoClearLong(getContext(), "list_auto_refresh_time_millis_news", System.currentTimeMillis());
        }
    }

    /** 发布成功后重新加载 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(IntWrapper ew) {
        // Rebuilds the URL from the current fields rather than reloading, so network and
        // image-mode changes made since initData are applied.
        loadUrl(lifeItemUrl + langParam + lifeParam + nightParam + networkParam + netRemindParam
                + isNetRemindParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabVideoRefreshEvent(TabVideoRefreshEvent event) {
        if (rootView == null) {
            return;
        }
        // Reloads whatever page is currently shown, from the top, and records the refresh time
        // under the same key as the other refresh paths.
        stateView.showLoading();
        if (mWebViewLifeContent != null) {
            mWebViewLifeContent.setScrollY(0);
            mWebViewLifeContent.reload();
        }
        SharedPrefUtils.saveNoClearLong(getContext(), "list_auto_refresh_time_millis_news", System.currentTimeMillis());
    }

    /**
     * 微信支付返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResponseEvent(WxPayResultEvent response) {
        // WeChat results arrive by event and share the page callback used by the other payment
        // types.
        payCallback2(response.getRetCode(), response.getRespContent());
    }

    private void payAlipay(final String orderString) {
        // The Alipay call runs on a new thread built from this fragment and the order string.
        new Thread(new AliPayTask(this, orderString)).start();
    }

    final void payCallback2(int retCode, String respContent) {
        // Only 0, 1 and -1 reach the page; any other code is dropped. For example retCode 1 with
        // text "x" runs javascript:payCallback(1,'x'), the text being placed inside single quotes
        // as is.
        switch (retCode) {
            case 0:
                mWebViewLifeContent.loadUrl("javascript:payCallback(0,'')");
                break;
            case 1:
                mWebViewLifeContent.loadUrl("javascript:payCallback(1,'" + respContent + "')");
                break;
            case -1: // 取消支付
                mWebViewLifeContent.loadUrl("javascript:payCallback(-1,'')");
                break;
        }
    }

    private void payWechat(String orderString) {

        // The result string is parsed as a WxPayEntity and the request is sent from a new thread;
        // the outcome returns through onWxPayResponseEvent.
        WxPayEntity wxPayEntity = JsonUtils.fromJsonClass(orderString, WxPayEntity.class);

        IWXAPI wxPayApi = WXAPIFactory.createWXAPI(getActivity(), null);
        wxPayApi.registerApp("YOUR_WECHAT_APP_ID");

        final Runnable wxPayRunnable = new WxPayTask(this, wxPayEntity, wxPayApi);
        Thread wxPayThread = new Thread(wxPayRunnable);
        wxPayThread.start();
    }

    private void payMPay(String orderString) {
        MPayEntity mpayEntity = JsonUtils.fromJsonClass(orderString, MPayEntity.class);
        // Each MPayEntity field is copied under the same key into the request parameters; the
        // listener built from this fragment receives the payment response.
        MPayRequest request = new MPayRequest();
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("orderAmt", mpayEntity.getOrderAmt());
        parameter.put("mercId", mpayEntity.getMercId());
        parameter.put("mercKey", mpayEntity.getMercKey());
        parameter.put("goodsDetail", mpayEntity.getGoodsDetail());
        parameter.put("outOrderNo", mpayEntity.getOutOrderNo());
        parameter.put("remark", mpayEntity.getRemark());
        parameter.put("notifyUrl", mpayEntity.getNotifyUrl());
        parameter.put("payType", mpayEntity.getPayType());

        request.setParameter(parameter);
        request.setListener(new MpayResponseListener(this));
        mpayTask.pay(request);
    }

    @Override
    public void showUrl(String url) {
        // Presenter callback for a verification-code request: the value is passed to the page's
        // setCode inside single quotes.
        String callJs = String.format("javascript:setCode('%s')", url);
        mWebViewLifeContent.loadUrl(callJs);
    }

    @Override
    protected LoginViewModel resetState() {
        // Supplies a fresh presenter bound to this fragment as its view.
        return new LoginViewModel(this);
    }

    @Override
    public void showEmpty() {

        // Reloads the page with the fields' current values, the same concatenation used by
        // initData and showWelcome.
        String loadUrl = lifeItemUrl + langParam + lifeParam + nightParam + networkParam + netRemindParam
                + isNetRemindParam + imgTypeParam + fontSizeParam + (toComment ? "&toComment=yes" : "");
        mWebViewLifeContent.loadUrl(loadUrl);
    }

    @Override
    public void showFailure(String msg) {
        // Reports the presenter's failure text to the page through setCodeError.
        String callJs = String.format("javascript:setCodeError('%s')", msg);
        mWebViewLifeContent.loadUrl(callJs);
    }

    @Override
    public void showMessage(String msg) {
        // The message is carried as the login extra with jsGetCodeTag, so onLoginEvent sends a
        // verification code for it after login.
        LoginActivity.startLoginWithCredentials(getActivity(), jsGetCodeTag, msg);
    }

    private void loadUrl(String url) {

        // memberId and memberName are appended only if the address lacks them anywhere as
        // substrings, each with '?' or '&' depending on whether a query already exists;
        // "/page?lan=en" becomes "/page?lan=en&memberId=5&memberName=<name>".
        if (!url.contains("memberId")) {
            if (!url.contains("?")) {
                url += ("?" + "memberId=" + MemberInfo.getMemberId());
            } else {
                url += ("&" + "memberId=" + MemberInfo.getMemberId());
            }
        }
        if (!url.contains("memberName")) {
            if (!url.contains("?")) {
                url += ("?" + "memberName=" + MemberInfo.getMemberName());
            } else {
                url += ("&" + "memberName=" + MemberInfo.getMemberName());
            }
        }
        showLoadingState();
        // Without a session uuid the address is not loaded: the presenter fetches a welcome
        // session first and showWelcome then rebuilds the URL from the fields, without the member
        // parameters added above.
        if (TextUtils.isEmpty(ApiConfig.uuid)) {
            presenter.loadWelcome("YOUR_APP_ID", "YOUR_APP_KEY", DeviceUtils2.getDeviceId(getActivity()), ActivityNavigator.getDeviceModel(getActivity()));
        } else {
            loadedUrl = url;
            mWebViewLifeContent.loadUrl(url);
        }
    }

    /**
     * 存储新闻开启动态化的信息和会话信息，然后加载页面
     */
    @Override
    public void showWelcome(BaseBean<WelcomeBean> entityBaseResponse) {
        // Stores the news-model flag, the task switch and the new session from the welcome
        // response when it has a result; the page is loaded from the fields either way.
        if (entityBaseResponse != null && entityBaseResponse.getResult() != null) {
            SharedPrefUtils.saveNoClearBoolean(getActivity(), "is_show_news_model",
                    entityBaseResponse.getResult().isIs_open_news());
            LikeTaskUtils.enabled = entityBaseResponse.getResult().isMission_actived();
            ApiConfig.saveSession(getActivity(), entityBaseResponse.getResult().getUuid(),
                    entityBaseResponse.getResult().getToken());
        }
        String loadUrl = lifeItemUrl + langParam + lifeParam + nightParam + networkParam + netRemindParam
                + isNetRemindParam + imgTypeParam + fontSizeParam
                + (toComment ? "&toComment=yes" : "");
        mWebViewLifeContent.loadUrl(loadUrl);
    }

    public void openFileChooser(String[] info) {
        // Joins the entries with commas and passes them to the page's openFileChooser in single
        // quotes; ["a", "b"] becomes openFileChooser('a,b').
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < info.length; i++) {
            joined.append(info[i]);
            if (i != (info.length - 1)) {
                joined.append(",");
            }
        }
        joined.toString();
        mWebViewLifeContent.loadUrl(String.format("javascript:openFileChooser('%s')", joined.toString()));
    }

    private void openPhotoPicker(Activity activity, int imageMaxCount, long orgSize) {
        // From Android M onward the picker opens only if storage permission is already granted;
        // otherwise permission is requested with code 233, the same code the picker result uses,
        // and the picker is not opened on this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                PhotoPicker.builder()
                        .setPhotoCount(imageMaxCount)
                        .setShowCamera(false)
                        .includeVideo(false)
                        .setShowGif(false)
                        .setMaxPhotoSize(orgSize)
                        .setLanguage(activity, LanguageUtils.getLanguageIndex())
                        .setPreviewEnabled(false)
                        .start(activity, 233);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 233);
            }
        } else {
            PhotoPicker.builder()
                    .setPhotoCount(imageMaxCount)
                    .setShowCamera(false)
                    .includeVideo(false)
                    .setShowGif(false)
                    .setMaxPhotoSize(orgSize)
                    .setLanguage(activity, LanguageUtils.getLanguageIndex())
                    .setPreviewEnabled(false)
                    .start(activity, 233);
        }
    }
}
