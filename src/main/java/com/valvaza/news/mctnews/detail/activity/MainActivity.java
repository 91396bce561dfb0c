/*
 * Hosts the app's main screen. A bottom bar of five tab views drives a pager that does not swipe,
 * holding five fragments in a fixed order: 0 home, 1 video, 2 dynamic, 3 life, 4 mine. onClick
 * clears every tab's selection, selects one tab and moves the pager to it. As the HomePresenter
 * view, it receives callbacks that show badges, a red-packet corner widget with a once-per-second
 * countdown run through a Handler, festival pop-ups, push articles and banners. initView builds
 * the fragments and picks the first tab, initData sets up push and starts loads, and onDestroy
 * releases the service binding, handler messages, EventBus and timers. A back press goes to the
 * current tab's fragment first, then to a two-press exit check.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import app.event.EventTracker;

import com.chaychan.uikit.NoScrollViewPager;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.tencent.tauth.Tencent;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.event.AppExitEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.LoginSuccessEvent;
import com.valvaza.news.event5.LogoutEvent;
import com.valvaza.news.event.MessageCountEvent;
import com.valvaza.news.event.NewsListShownEvent;
import com.valvaza.news.event.RefreshNewsEvent;
import com.valvaza.news.jpush.TagUtils;
import com.valvaza.news.event4.EmptyEvent;
import com.valvaza.news.event4.ReleaseEvent;
import com.valvaza.news.event4.ResetEvent;
import com.valvaza.news.event4.SyncEvent;
import com.valvaza.news.hotevent.HotEventConfig;
import com.valvaza.news.mctbase.BackPressHandler;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.fragment.MineFragment;
import com.valvaza.news.mctmine.model.PushArticle;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.service.UpdateService;
import com.valvaza.news.mctmine.widget.TaskGuideDialog;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctnews.detail.model.GoogleMessageBean;
import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;
import com.valvaza.news.mctnews.detail.widget.ArticlePushDialog;
import com.valvaza.news.mctnews.detail.widget.NewbeeGuidePopWin;
import com.valvaza.news.mctnews.detail.widget.PrivacyDialog;
import com.valvaza.news.mctnews.detail.widget.RedPacketPopup;
import com.valvaza.news.mctnews.detail.widget.WeakCountDownTimer;
import com.valvaza.news.mctnews.list.fragment.HomeFragment;
import com.valvaza.news.mctnews.utils.ExposureUtils;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctnews.utils.MainHelper;
import com.valvaza.news.mctnews.utils.PushIdReporter;
import com.valvaza.news.mctnews.utils.StartPageHelper;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppMarketChecker;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.PushRouter;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.fragment.VideoFragment;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.events2.RefreshEvent;
import com.valvaza.news.common.adapter.pager.FragmentTabAdapter;
import com.valvaza.news.module.main.event.BackLifeEvent;
import com.valvaza.news.event5.NetworkChangeEvent;
import com.valvaza.news.event5.ProfileUpdateEvent;
import com.valvaza.news.module.main.event.RedPacketRequestEvent;
import com.valvaza.news.event5.ThemeChangeEvent;
import com.valvaza.news.presenter2.HomePresenter;
import com.valvaza.news.newsdetail.view.DetailExtrasView;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.valvaza.news.mvvm.common.util.NotificationCheckUtil;
import com.valvaza.news.mvvm.module.life.LifeTabFragment;
import com.valvaza.news.mvvm.module.shortvideo.ShortVideoHomeTabFragment;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.event7.BaseEvent;
import com.valvaza.news.event7.EnabledEvent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 主页面承载 Activity：资讯、视频、动态、生活、我的五个 Tab
 */
public class MainActivity extends BaseActivity<HomePresenter> implements View.OnClickListener,
        DetailExtrasView, FileUtils.ContentCallback {

    @BindView(R.id.rlMainParent)
    RelativeLayout mRlMainParen;
    @BindView(R.id.rl_small_entrance)
    RelativeLayout mRlSmallEntrance;
    @BindView(R.id.iv_small_entrance)
    ImageView mIvSmallEntrance;
    @BindView(R.id.ibtn_close_small_entrance)
    ImageButton mIbtnCloseSmallEntrance; //隐藏小广告位

    @BindView(R.id.ll_main_tab)
    LinearLayout mLlTab;

    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.tv_life)
    TextView mTvLife;
    /**
     * Label of the dynamic tab (pager index 2); updateTabSelection recolours it together with the
     * other four labels.
     */
    @BindView(R.id.tv_dynamic)
    TextView mTvShortVideo;
    @BindView(R.id.tv_mine)
    TextView mTvMine;

    @BindView(R.id.iv_life)
    ImageView mIvLife;

    @BindView(R.id.iv_Home)
    ImageView mIvHome;

    @BindView(R.id.iv_video)
    ImageView mIvVideo;

    @BindView(R.id.iv_mine)
    ImageView mIvMine;

    @BindView(R.id.iv_dynamic)
    ImageView mIvDynamic;

    @BindView(R.id.rlHome)
    RelativeLayout rlHome;

    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;

    @BindView(R.id.rlDynamic)
    RelativeLayout rlDynamic;

    @BindView(R.id.rlLife)
    RelativeLayout rlLife;

    @BindView(R.id.rlMine)
    RelativeLayout rlMine;

    /**
     * A tip on the tab bar. initView sets its right margin to 2 dp when the home tab is visible
     * and 26 dp when it is not, and opening the mine tab hides it.
     */
    @BindView(R.id.tvMakeMoney)
    TextView tvMakeMoney;

    /**
     * Tabs change it with setCurrentItem(index, false), so pages switch without a scroll
     * animation.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    @BindView(R.id.view_mask)
    View mViewMask;

    /**
     * Filled only by initFragments. The order of the list must match the tab index constants, and
     * index 0 is cast to HomeFragment in several places.
     */
    List<Fragment> mFragments;
    private FragmentTabAdapter tabAdapter;
    /**
     * The same instance as mFragments.get(4); the countdown and cache code call it directly, and
     * every such call is null-checked.
     */
    MineFragment mineFragment;

    @BindView(R.id.cl_red_packet)
    ConstraintLayout mClRedPacket;
    @BindView(R.id.iv_little_red_packet)
    ImageView ivLittleRedPacket;//红包图片
    @BindView(R.id.tv_red_packet_time)
    TextView tvRedPacketTime;//红包倒计时
    @BindView(R.id.iv_packet_close)
    ImageView ivLittleRedPacketClose;//红包关闭按钮

    private CallbackManager callbackManager;

    private QBadgeView homeBadge;
    private QBadgeView mineBadge;
    private QBadgeView videoBadge;

    /**
     * Started by refreshTopBanner with a total of 20500 ms and a 1000 ms tick.
     */
    private WeakCountDownTimer<Boolean> shortTimer;
    /**
     * Started by showUnlockArticle with a total of 300500 ms and a 1000 ms tick; a running one is
     * cancelled before it is replaced.
     */
    private WeakCountDownTimer<Boolean> longTimer;
    private WeakCountDownTimer<Integer> countdownTimer;

    /**
     * Set to true when applyFestivalPacket shows the packet. cancelTimers and a restart in
     * showUnlockArticle clear it, and every tab click reports its value.
     */
    boolean redPacketActive;
    /**
     * True while homeBadge is visible. While it is true, onNewsListLoadCompleteEvent does not
     * reload the refresh-tip count.
     */
    private boolean badgeShown;
    /**
     * Remaining seconds. updateRedPacketCountdown subtracts one before it formats, so the first
     * call after a fresh value shows one second less.
     */
    private long redPacketCountdown; //秒

    /**
     * The dynamic tab is 2 and the life tab is 3 because initFragments adds HomeFragment,
     * VideoFragment, ShortVideoHomeTabFragment, LifeTabFragment and MineFragment in that order.
     */
    private final int tabHomeIndex = 0;
    private final int tabVideoIndex = 1;
    private final int tabLifeIndex = 3;
    private final int tabDynamicIndex = 2;
    private final int tabMineIndex = 4;

    /**
     * False until the home tab is first clicked. Tapping the home tab again while already on page
     * 0 posts a channel refresh only once this is true, so the first selection never triggers a
     * refresh.
     */
    private boolean homeVisited = false;

    /**
     * Carries two message kinds: what 0 resets the pending-exit flag, and what 1001 is a countdown
     * tick. onDestroy removes every pending message.
     */
    private MainHandler handler = new MainHandler(this);

    /**
     * Static and holding only a weak reference, so queued delayed messages do not keep a strong
     * reference to the activity.
     */
    private static class MainHandler extends Handler {
        private WeakReference<Activity> activityRef;

        public MainHandler(MainActivity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the what=0 message that confirmExit sends after 2000 ms clears the pending exit
            // flag. The what=1001 countdown ticks, sent once a second while a countdown runs,
            // leave it as it is.
            if (msg.what == 0) {
                exitPending = false;
            }
            // Each tick calls back into the activity, and updateRedPacketCountdown schedules the
            // next tick itself while time remains.
            if (msg.what == 1001) {
                ((MainActivity) activityRef.get()).updateRedPacketCountdown();
            }
        }
    }

    /**
     * Set by onRefreshCompletedEvent after a refresh hides the badge, and cleared again by
     * scrollToPosition. While it is set, restoreHomeBadge does nothing.
     */
    private boolean badgeSuppressed = false;
    /**
     * Starts as true. onNewsListLoadCompleteEvent clears it after its first refresh-count load,
     * and logout sets it again. onResume reloads the count only while it is false.
     */
    private boolean refreshPending = true;

    /**
     * One SimpleDateFormat per thread, supplied by TimeFormatHolder, because a SimpleDateFormat
     * instance must not be shared across threads.
     */
    private static ThreadLocal<SimpleDateFormat> dateFormatter = new TimeFormatHolder();

    /**
     * Set by onContentLoaded for language indexes 1, 2 and 3; for any other index it keeps its
     * previous value.
     */
    String maintenanceMessage = "";
    /**
     * Updated only when the presenter supplies a festival bean whose URL is non-null.
     */
    String festivalUrl = "";

    UpdateService updateService;

    /**
     * Stays -1 until onSaveInstanceState copies the pager position or onRestoreInstanceState reads
     * the saved value back.
     */
    int tabPosition = -1;

    VersionUpdateDialog versionUpdateDialog;
    VersionBean versionBean;
    TaskGuideDialog taskGuideDialog;

    /**
     * 首次启动是否显示隐私策略
     */
    boolean firstShowPrivacy = true;
    /**
     * Makes the privacy check run once per activity instance, even though window focus is gained
     * again and again.
     */
    private boolean privacyDialogShown = false; //隐私策略弹窗显示判断

    /**
     * Does work only while the home tab is selected, and shows at most one guide per call. The
     * refresh guide comes first, at most once per calendar day; otherwise the slide guide, also
     * once per day; otherwise the home view is only tracked. Example: refresh date today and slide
     * date yesterday means the slide guide is shown and its date is set to now.
     */
    final void showGuideAnimations() {
        GuidePopHelper.getInstance().saveDefaultNewsGuides(MainActivity.this);
        // Both "animation needed" flags default to true when the preference was never saved.
        final boolean isRefreshAnimationNotify = SharedPrefUtils.getNoClearBoolean(MainActivity.this,
                "refresh_animation_need", true);
        final long refreshAnimationDate = SharedPrefUtils.getNoClearLong(MainActivity.this,
                "refresh_animation_date");

        long currTime = System.currentTimeMillis();

        if (rlHome.isSelected()) {
            if (isRefreshAnimationNotify
                    && !DateUtils.isSameDay(currTime, refreshAnimationDate)) {//同一天只展示一次
                // The date is stored before the pop-up is shown, so a second call on the same day
                // goes on to the slide branch.
                SharedPrefUtils.saveNoClearLong(MainActivity.this, "refresh_animation_date", currTime);
                showRefreshGuide(MainActivity.this, "news_refresh.json",
                        AppUtils.getString(R.string.news_refresh_guide));
            } else {
                final boolean isSlideAnimationNotify = SharedPrefUtils.getNoClearBoolean(MainActivity.this, "slide_animation_need", true);
                final long slideAnimationDate = SharedPrefUtils.getNoClearLong(MainActivity.this, "slide_animation_date");
                currTime = System.currentTimeMillis();
                if (isSlideAnimationNotify && !DateUtils.isSameDay(currTime, slideAnimationDate)) {
                    SharedPrefUtils.saveNoClearLong(MainActivity.this, "slide_animation_date", currTime);
                    showSlideGuide(MainActivity.this, "news_slide.json",
                            AppUtils.getString(R.string.news_slide_guide));
                } else {
                    MainTracker.trackHomeVisible();
                }
            }
        }
    }

    /**
     * Bound in initView with BIND_AUTO_CREATE and unbound in onDestroy; those two calls must stay
     * paired.
     */
    private ServiceConnection serviceConnection = new UpdateServiceConnection(this);

    /**
     * Set to true when either newcomer guide is shown, and read through isDialogShowing.
     */
    private boolean dialogShowing = false;
    /**
     * After the tip has been shown once, later calls to setMakeMoneyVisible(true) do nothing, even
     * after the tip has been hidden.
     */
    private boolean makeMoneyShown = false;

    public boolean isDialogShowing() {
        return dialogShowing;
    }

    public boolean isDynamicSelected() {
        // Returns false while rlDynamic is not bound, rather than throwing.
        return rlDynamic != null && rlDynamic.isSelected();
    }

    /**
     * 刷新引导弹窗
     */
    private void showRefreshGuide(Context context, String animations, String tip) {
        // The two guide helpers differ only in the callback object passed to NewbeeGuidePopWin.
        dialogShowing = true;

        NewbeeGuidePopWin popWin = new NewbeeGuidePopWin(context, new HomeActionCallback(MainActivity.this));
        popWin.setAnimationSource(animations);
        popWin.setTip(tip);
        popWin.show();
    }

    /**
     * 切换导航弹窗
     */
    private void showSlideGuide(Context context, String animations, String tip) {
        dialogShowing = true;

        NewbeeGuidePopWin popWin = new NewbeeGuidePopWin(context, new HomeActionClickListener(MainActivity.this));
        popWin.setAnimationSource(animations);
        popWin.setTip(tip);
        popWin.show();
    }

    /**
     * 更新红包倒计时
     */
    private void updateRedPacketCountdown() {
        // Called once from applyFestivalPacket, then once per 1000 ms handler tick. When the count
        // reaches zero or below, the text switches to the claim-now string and no further tick is
        // queued, so the countdown stops.
        redPacketCountdown--;
        String time = "";
        if (redPacketCountdown <= 0) {
            time = getString(R.string.red_packet_get_now);
            tvRedPacketTime.setText(time);
        } else {
            // If the thread-local formatter were null, time stays empty and that empty text is
            // shown and passed on.
            if (dateFormatter.get() != null) {
                SimpleDateFormat sdf = dateFormatter.get();
                // Seconds are turned into milliseconds, and the default zone's raw offset is
                // subtracted. This cancels the shift the formatter applies in local time, so the
                // clock fields show the duration itself: 90 seconds prints as 1 minute 30 seconds
                // from midnight.
                time = sdf.format(new Date(redPacketCountdown * 1000 - TimeZone.getDefault().getRawOffset()).getTime());
            }
            tvRedPacketTime.setText(time);

            // Removing any queued tick before queuing the next keeps exactly one tick pending. A
            // call from applyFestivalPacket during a running countdown would otherwise double the
            // tick rate.
            if (handler.hasMessages(1001)) {
                handler.removeMessages(1001);
            }

            handler.sendEmptyMessageDelayed(1001, 1000);
        }
        // The mine page receives the same text, including the claim-now string.
        if (mineFragment != null) {
            mineFragment.onMessageShown(time);
        }
    }

    /**
     * Uses its argument as the badge number. It clears the suppression flag and shows the badge,
     * then hides the badge again unless HomeFragment's current channel tag is a platform channel.
     */
    @Override
    public void scrollToPosition(int from) {
        badgeSuppressed = false;
        showHomeBadge(from);
        if (!ChannelUtils.isPlatformChannel(((HomeFragment) mFragments.get(0)).getCurrentChannelTag())) {
            hideHomeBadge();
        }
    }

    /**
     * Clears the mine page cache, hides the red-packet corner and starts a new long timer through
     * showUnlockArticle.
     */
    @Override
    public void hideLoadingView() {
        if (mineFragment != null) {
            mineFragment.clearCache();
        }
        hideBottomBar();
        showUnlockArticle();
    }

    @Override
    public void showLoadingView() {
        // Shows the red-packet container and its image together, and only when the container is
        // not already visible.
        if (mClRedPacket.getVisibility() != View.VISIBLE) {
            mClRedPacket.setVisibility(View.VISIBLE);
            ivLittleRedPacket.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomBar() {
        // Hides the red-packet container and image together; this hidden state is what
        // showSmallEntrance checks for.
        if (mClRedPacket.getVisibility() != View.GONE) {
            mClRedPacket.setVisibility(View.GONE);
            ivLittleRedPacket.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isFavorited() {
        // True only when the version update dialog exists and is currently showing.
        return versionUpdateDialog != null && versionUpdateDialog.isShowing();
    }

    @Override
    public void refreshTopBanner() {
        if (mineFragment != null) {
            mineFragment.clearCache();
        }
        // A new timer is created on every call and its reference replaces the previous shortTimer.
        shortTimer = new WeakCountDownTimer<>(
                null, new RefreshConsumerB(
                MainActivity.this), 20500, 1000);
        shortTimer.start();
    }

    /**
     * 重新开始红包倒计时
     */
    @Override
    public void showUnlockArticle() {
        // Cancelling the old timer first means only the newest long timer runs; redPacketActive is
        // cleared only when an older timer existed.
        if (longTimer != null) {
            longTimer.cancel();
            redPacketActive = false;
        }
        longTimer = new WeakCountDownTimer<>(
                null, new RefreshConsumer(MainActivity.this), 300500, 1000);
        longTimer.start();
    }

    /**
     * Reapplies fonts, then shows the system UI unless a current video player has currentScreen 2.
     * With no current player, the system UI is always shown.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        FontUtils2.attachActivity(this);
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            if (JZVideoPlayerManager.getCurrentJzvd().currentScreen != 2) {
                NewsVideoJZVideoPlayer.showSystemUi(MainActivity.this);
            }
        } else {
            NewsVideoJZVideoPlayer.showSystemUi(MainActivity.this);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StartPageHelper.openStartPage(MainActivity.this, true);
        PushUtil.startPushPage(MainActivity.this, true);

        // No count load happens until the first news-list event has cleared refreshPending.
        if (!refreshPending) {
            MainTracker.trackNewsListShown();
            presenter.loadRefreshTipCount();
        }
        // The flag is set by onLocaleChangeReceiver and cleared here before the tab is reselected,
        // so each locale change reselects a tab only once. The selection is posted so it runs
        // after the current resume.
        if (SharedPrefUtils.getUserBoolean(MainActivity.this, "LocaleChangedTAG", false)) {
            SharedPrefUtils.saveUserBoolean(MainActivity.this, "LocaleChangedTAG", false);
            if (AppMarketChecker.isNewsModeEnabled(this)) {
                rlHome.post(new SelectHomeTabRunnable(MainActivity.this));
            } else {
                rlLife.post(new SelectLifeFallbackTabRunnable(MainActivity.this));
            }
        }

        // Only fragments that implement BackPressHandler get to reset the status bar colour for
        // the visible tab.
        if (tabAdapter.getCurrentFragment() != null
                && tabAdapter.getCurrentFragment() instanceof BackPressHandler) {
            ((BackPressHandler) tabAdapter.getCurrentFragment()).setFragmentStatusBarColor();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // The fonts are reattached only when SharedPrefUtils reports a night-mode change.
        if (SharedPrefUtils.isNightModeChanged(this)) {
            FontUtils2.attachActivity(this);
        }
        ValvazaApplication.Companion.getInstance().setBackground(true);
    }

    private void postNewsEvent(String channelTag) {
        // Posts to the default EventBus a RefreshNewsEvent carrying the given channel tag.
        RefreshNewsEvent n = new RefreshNewsEvent(channelTag);
        EventBus.getDefault().post(n);
    }

    /**
     * Applies a downloaded icon configuration to each of the five tab icons; the dynamic icon uses
     * MainTab.DYNAMIC and the mine icon uses MainTab.ME.
     */
    public void setTabIcons() {
        Context context = MainActivity.this;
        DownloadImageConfigUtils.setTabIconConfigImage(context, mIvHome,
                DownloadImageConfigUtils.MainTab.HOME);
        DownloadImageConfigUtils.setTabIconConfigImage(context, mIvVideo,
                DownloadImageConfigUtils.MainTab.VIDEO);
        DownloadImageConfigUtils.setTabIconConfigImage(context, mIvLife,
                DownloadImageConfigUtils.MainTab.LIFE);
        DownloadImageConfigUtils.setTabIconConfigImage(context, mIvDynamic,
                DownloadImageConfigUtils.MainTab.DYNAMIC);
        DownloadImageConfigUtils.setTabIconConfigImage(context, mIvMine,
                DownloadImageConfigUtils.MainTab.ME);
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    @Override
    public void showRetryView() {
        showVideoBadge();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(MainActivity.this);
    }

    @Override
    protected void initBeforeSetContentView() {
        super.initBeforeSetContentView();
    }

    /**
     * 推送初始化
     */
    @Override
    public void initData() {
        super.initData();

        boolean isSuccess = this.homeVisited;
        if (PushUtil.getPhoneType(this).equals("google")) {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("key_bundle");
            PushRouter.handleNotificationBundle(this, bundle);
        } else if (PushUtil.getPhoneType(MainActivity.this).equals("HUAWEI")) {
            PushUtil.connectHMS(MainActivity.this);
            PushUtil.getHMSToken();
        } else if (PushUtil.getPhoneType(MainActivity.this).equals("other")) {
            PushUtil.initTopicByPhoneType(this);
            TagUtils.setVersionTag(getApplicationContext(), AppUtils.getVersionName(getApplicationContext()));
        }
        PushUtil.initTopicByPhoneType(this);

        PushIdReporter.reportPushId(this);

        FacebookSdk.setAutoLogAppEventsEnabled(true);

        // The image-service task starts 5000 ms after initData.
        AppUtils.postDelayed(new StartImageServiceTask(MainActivity.this), 5000);

        // This activity is passed as the ContentCallback, so the fetched text arrives in
        // onContentLoaded.
        FileUtils.fetchUrlContent(this);

        MainTracker.trackAppLaunch();

        // On first run the flag is true, so the else branch stores false and nothing loads. On
        // later runs the push article is loaded only when notifications are disabled; when they
        // are enabled, false is simply stored again.
        boolean isFirstPush = SharedPrefUtils.getUserBoolean(this,
                "first_init_for_push_article", true);
        if (!(isFirstPush || NotificationCheckUtil.INSTANCE.isNotificationEnabled(this))) {

            MainTracker.trackNotificationDisabled();
            presenter.loadPushArticle();
        } else {
            SharedPrefUtils.saveUserBoolean(this,
                    "first_init_for_push_article", false);
        }
    }


    /**
     * initFragments must run before the tab listeners and performClick, because onClick reads
     * mVpContent and mFragments.
     */
    @Override
    public void initView() {

        setStatusTranslucent();

        //初始化清理类缓存
        AppCacheUtils.initCacheTime(MainActivity.this, System.currentTimeMillis());
        AppCacheUtils.clearWebViewCacheIfExpired(this);

        firstShowPrivacy = SharedPrefUtils.getNoClearBoolean(MainActivity.this,
                "first_show_privacy", true);

        initFragments();
        rlHome.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlLife.setOnClickListener(this);
        rlMine.setOnClickListener(this);
        rlDynamic.setOnClickListener(this);

        mClRedPacket.setOnClickListener(new GrabButtonClickListener(this));
        ivLittleRedPacketClose.setOnClickListener(new ResetClickListener(this));

        // An "lc" extra other than -1 opens the mine tab; with no extra, the news-mode check picks
        // the home or the life tab.
        if (getIntent().getIntExtra("lc", -1) == -1) {
            if (AppMarketChecker.isNewsModeEnabled(this)) {
                rlHome.performClick();
            } else {
                rlLife.performClick();
            }
            SharedPrefUtils.saveNoClearBoolean(MainActivity.this, "isAlreadyTipsOneTime", false);
        } else {
            // Resetting "lc" to -1 on this intent means a later read of the same intent picks the
            // default tab instead of the mine tab.
            getIntent().putExtra("lc", -1);
            rlMine.performClick();
        }
        // Runs after the default tab was selected; its own selection is posted, so it takes effect
        // last.
        openLifePart(getIntent());

        if (rlHome.getVisibility() == View.VISIBLE) {
            ((RelativeLayout.LayoutParams) tvMakeMoney.getLayoutParams()).rightMargin = AppUtils.dpToPx(2);
        } else {
            ((RelativeLayout.LayoutParams) tvMakeMoney.getLayoutParams()).rightMargin = AppUtils.dpToPx(26);
        }
        rlHome.requestLayout();

        // Binding here pairs with unbindService in onDestroy.
        bindService(new Intent(this, UpdateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        setTabIcons();
        //更改图标
        DownloadImageConfigUtils.chageConfigAppIcon(getApplicationContext());
        // Must exist before onActivityResult, which calls it without a null check.
        callbackManager = CallbackManager.Factory.create();
        tvRedPacketTime.setTypeface(null);
        // Language index 1 takes the white festival title colour; every other index takes the
        // normal colour.
        if (LanguageUtils.getLanguageIndex() == 1) {
            tvRedPacketTime.setTextColor(AppUtils.getColor(R.color.water_festival_title_white));
        } else {
            tvRedPacketTime.setTextColor(AppUtils.getColor(R.color.water_festival_title));
        }

        getLifecycle().addObserver(new MainHelper(this));

        MainTracker.trackMainCreated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 重置底部radio按钮的状态
     * 重置视图颜色
     */
    private void updateTabSelection(boolean isDarkBackground) {
        if (isDarkBackground) {
            mLlTab.setBackgroundColor(getResources().getColor(R.color.color_FF181C2C));
            mIvHome.setImageResource(R.drawable.ic_home_dn);
            mIvVideo.setImageResource(R.drawable.ic_video_dn);
            mIvLife.setImageResource(R.drawable.ic_life_dn);
            mIvMine.setImageResource(R.drawable.ic_mine_dn);

            mTvHome.setTextColor(getResources().getColor(R.color.white));
            mTvVideo.setTextColor(getResources().getColor(R.color.white));
            mTvMine.setTextColor(getResources().getColor(R.color.white));
            mTvLife.setTextColor(getResources().getColor(R.color.white));
            mTvShortVideo.setTextColor(getResources().getColor(R.color.white));

        } else {
            mLlTab.setBackgroundColor(getResources().getColor(R.color.white));
            mIvHome.setImageResource(R.drawable.btn_tab_home);
            mIvVideo.setImageResource(R.drawable.btn_tab_video);
            mIvLife.setImageResource(R.drawable.btn_tab_life);
            mIvMine.setImageResource(R.drawable.btn_tab_me);

            mTvVideo.setTextColor(getResources().getColor(R.color.color_main_bottom_text));
            mTvMine.setTextColor(getResources().getColor(R.color.color_main_bottom_text));
            mTvLife.setTextColor(getResources().getColor(R.color.color_main_bottom_text));
            mTvHome.setTextColor(getResources().getColor(R.color.color_main_bottom_text));
            mTvShortVideo.setTextColor(getResources().getColor(R.color.color_main_bottom_text));

        }
    }

    /**
     * 初始化底部 Tab 与对应 Fragment
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        rlHome.setVisibility(View.GONE);
        rlVideo.setVisibility(View.GONE);
        if (AppMarketChecker.isNewsModeEnabled(this)) {
            rlHome.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.VISIBLE);
        }

        mFragments.add(new HomeFragment());
        mFragments.add(new VideoFragment());
        mFragments.add(new ShortVideoHomeTabFragment());
        mFragments.add(new LifeTabFragment());
        mineFragment = new MineFragment();
        mFragments.add(mineFragment);

        tabAdapter = new FragmentTabAdapter(mFragments, this.getSupportFragmentManager());
        mVpContent.setAdapter(tabAdapter);
        // The limit equals the fragment count, so the pager keeps all five pages alive rather than
        // destroying pages that are off screen.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * 底部 Tab 点击：释放视频播放器，切换页面并上报行为
     */
    @Override
    public void onClick(View v) {
        JZVideoPlayer.releaseAllVideos();

        rlHome.setSelected(false);
        rlVideo.setSelected(false);
        rlLife.setSelected(false);
        rlDynamic.setSelected(false);
        rlMine.setSelected(false);

        if (ReleasePopupMenu.getInstance().isShowing()) {
            ReleasePopupMenu.getInstance().dismissWithAnimation();
        }

        //底部标题
        String strClick = "";

        switch (v.getId()) {
            case R.id.rlHome:
                strClick = "资讯";
                updateTabSelection(false);
                // The current item is read before the switch, so only a tap made while page 0 is
                // already showing counts as a repeat.
                if (mVpContent.getCurrentItem() == tabHomeIndex) {
                    if (homeVisited) {
                        postNewsEvent(((HomeFragment) mFragments.get(tabHomeIndex)).getCurrentChannelTag());
                    }
                }
                rlHome.setSelected(true);
                // Home switches pages through a posted runnable, while the other tabs call
                // setCurrentItem directly.
                mVpContent.post(new ResetViewPagerRunnable(MainActivity.this));
                homeVisited = true;
                BehaviourTracker.track(MainActivity.this, "btn_footer_news"); //底部导航
                MainTracker.trackRedPacketState(redPacketActive);
                break;
            case R.id.rlDynamic:
                strClick = "动态";
                updateTabSelection(true);
                if (mVpContent.getCurrentItem() == tabDynamicIndex) {
                    EnabledEvent.postEnabled(false);
                    EventTracker.AnalyticsLogger.logEvent("click_short_tab", true);
                }
                rlDynamic.setSelected(true);
                mVpContent.setCurrentItem(tabDynamicIndex, false);
                BehaviourTracker.track(MainActivity.this, "btn_footer_feed"); //底部导航
                MainTracker.trackRedPacketState(redPacketActive);
                break;
            case R.id.rlVideo:
                strClick = "视频";
                updateTabSelection(false);
                if (mVpContent.getCurrentItem() == tabVideoIndex) {
                    EventBus.getDefault().post(new BaseEvent());
                    EventTracker.AnalyticsLogger.logEvent("click_video_tab", "");
                }
                rlVideo.setSelected(true);
                mVpContent.setCurrentItem(tabVideoIndex, false);
                BehaviourTracker.track(MainActivity.this, "btn_footer_video"); //底部导航
                MainTracker.trackRedPacketState(redPacketActive);
                hideVideoBadge();
                break;
            case R.id.rlLife:
                strClick = "生活";
                updateTabSelection(false);
                if (mVpContent.getCurrentItem() == tabLifeIndex) {
                    SyncEvent.post();
                    EventTracker.AnalyticsLogger.logEvent("click_life_tab", "");
                } else {
                    ResetEvent.post();
                }
                rlLife.setSelected(true);
                mVpContent.setCurrentItem(tabLifeIndex, false);
                BehaviourTracker.track(MainActivity.this, "btn_footer_home"); //底部导航
                MainTracker.trackRedPacketState(redPacketActive);
                break;
            case R.id.rlMine:
                strClick = "我的";
                updateTabSelection(false);
                rlMine.setSelected(true);
                mVpContent.setCurrentItem(tabMineIndex, false);
                BehaviourTracker.track(MainActivity.this, "btn_footer_me"); //底部导航
                // Opening the mine tab hides the tip; makeMoneyShown keeps it from being shown
                // again.
                if (tvMakeMoney.getVisibility() == View.VISIBLE) {
                    setMakeMoneyVisible(false);
                }
                MainTracker.trackRedPacketState(redPacketActive);
                break;
        }
        // strClick stays empty for any view id not listed.
        BehaviourManager.getInstance().getBehaviour().initData(1, "0", strClick);
        BehaviourManager.getInstance().getBehaviour().postBehaviour(MainActivity.this);

    }

    /**
     * Forwards every result to the Facebook callback manager, to the Tencent SDK for request codes
     * 11101, 10103 and 10104, and to every non-null tab fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11101
                || requestCode == 10103
                || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new ShareUiListener(this));
        }
        if (mFragments != null && mFragments.size() > 0) {
            for (Fragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Asks only the fragment on the current page, and only when it is added and implements
     * BackPressHandler. Any exception is logged and counts as not handled, so the back press falls
     * through to the exit check.
     */
    private boolean isTabFragmentBackHandled() {
        boolean isHandle = false;
        try {
            if (mFragments != null && mFragments.size() > 0
                    && mFragments.size() > mVpContent.getCurrentItem()) {
                Fragment fragment = mFragments.get(mVpContent.getCurrentItem());
                if (fragment != null && fragment.isAdded()
                        && fragment instanceof BackPressHandler) {
                    isHandle = ((BackPressHandler) fragment).onBackPressedHandle();
                }
            }
        } catch (Exception ex) {
            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.logEventFailed("isTabFragmentHandleBackPressed",
                    System.currentTimeMillis()));
        }
        return isHandle;
    }

    /**
     * A video player's own back handling comes first. The first press shows a toast and queues the
     * what-0 reset for 2000 ms later; a second press inside that window posts AppExitEvent, logs
     * the quit and finishes. Presses at 0 s and 1.5 s exit, while presses at 0 s and 2.5 s show
     * the toast again.
     */
    private void confirmExit() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (!exitPending) {
            exitPending = true;
            AppUtils.showShortToast(AppUtils.getString(R.string.exit_app));
            handler.sendEmptyMessageDelayed(0, 2000);
        } else {
            exitPending = false;
            EventBus.getDefault().post(new AppExitEvent());
            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.quitApp(System.currentTimeMillis()));
            finish();
        }
    }

    /**
     * countdownTimer, shortTimer and longTimer are each cancelled when set, and the packet is
     * marked inactive.
     */
    private void cancelTimers() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (shortTimer != null) {
            shortTimer.cancel();
        }
        if (longTimer != null) {
            longTimer.cancel();
        }
        redPacketActive = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The video state is synced before all videos are released, so it is read while the player
        // still exists.
        NewsVideoJZVideoPlayer.syncFloorState();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is passed directly, so its life-tab extras are handled even though
        // getIntent is not replaced here.
        super.onNewIntent(intent);
        openLifePart(intent);
    }

    /**
     * Opens the part of the life tab an intent asks for (GoogleMessageBean extras, as PushRouter builds them): the
     * life tab, then its dynamic feed or the release page of the asked kind.
     */
    private void openLifePart(Intent intent) {
        final String target = intent.getStringExtra(GoogleMessageBean.KEY_TO_MAIN);
        final String release = intent.getStringExtra(GoogleMessageBean.KEY_TO_RELEASE);
        // Without the main-target extra nothing happens, even when a release extra is present.
        if (target == null) {
            return;
        }
        // Posted after the default tab's own posted selection, so the life tab stays.
        mVpContent.post(() -> {
            rlLife.performClick();
            // The dynamic target is checked first; the release kinds 1 and 2 apply only when the
            // target is something else.
            if (GoogleMessageBean.VALUE_TO_DYNAMIC.equals(target)) {
                EventTracker.AnalyticsLogger.post("dynamic_navigation", true);
            } else if (GoogleMessageBean.VALUE_TO_SHOP_IN.equals(release)) {
                ReleaseEvent.postRelease(1);
            } else if (GoogleMessageBean.VALUE_TO_BROKEN.equals(release)) {
                ReleaseEvent.postRelease(2);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown tick and pending exit reset.
        handler.removeCallbacksAndMessages(null);
        JZVideoPlayer.releaseAllVideos();
        unbindService(serviceConnection);
        unregisterEventBus(this);
        cancelTimers();

        ValvazaApplication.Companion.getInstance().setBackground(false);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key was never saved.
        tabPosition = savedInstanceState.getInt("FRAGMENT_POSITION");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The live pager position is saved when the pager exists; otherwise the last known
        // tabPosition is written.
        if (mVpContent != null) {
            tabPosition = (mVpContent.getCurrentItem());
        }
        outState.putInt("FRAGMENT_POSITION", tabPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Created once and bound to the video tab, with a single-space text so the badge shows as a
     * dot. It is shown only while the video tab is visible.
     */
    private void showVideoBadge() {
        //在Tab图标上设置小圆点

        if (rlVideo.getVisibility() == View.VISIBLE) {
            if (videoBadge == null) {
                videoBadge = new QBadgeView(AppUtils.getContext());
                videoBadge.bindTarget(rlVideo)
                        .setBadgeGravity(Gravity.START | Gravity.TOP)
                        .setBadgeTextSize(4, true)
                        .setBadgeTextColor(Color.WHITE)
                        .setBadgeBackgroundColor(Color.RED)
                        .setGravityOffset(45, 1, true);

                videoBadge.setBadgeText(" ");
            }
            videoBadge.setVisibility(View.VISIBLE);
        }
    }

    private void hideVideoBadge() {
        // hide(false) is called only on a badge that exists and is visible.
        if (videoBadge != null && videoBadge.getVisibility() == View.VISIBLE) {
            videoBadge.hide(false);
        }
    }

    /**
     * 重建前移除已添加的 Fragment
     */
    @Override
    public void recreate() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : tabAdapter.getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.recreate();
    }

    /**
     * Hides any old badge and builds a new one on every call, only while the home tab is visible.
     * Dragging the badge away successfully posts a refresh for HomeFragment's current channel.
     */
    private void showHomeBadge(int num) {
        hideHomeBadge();

        if (rlHome.getVisibility() == View.VISIBLE) {
            homeBadge = new QBadgeView(AppUtils.getContext());
            homeBadge.bindTarget(rlHome)
                    .setBadgeGravity(Gravity.START | Gravity.TOP)
                    .setBadgeTextSize(9, true)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeBackgroundColor(Color.RED)
                    .setGravityOffset(40, 1, true)
                    .setOnDragStateChangedListener((dragState, badge, targetView) -> {
                        if (dragState == Badge.OnDragStateChangedListener.STATE_SUCCEED) {
                            postNewsEvent(((HomeFragment) mFragments.get(tabHomeIndex)).getCurrentChannelTag());
                        }
                    });

            homeBadge.setBadgeNumber(num);
            homeBadge.setVisibility(View.VISIBLE);
            badgeShown = true;
        }
    }

    public void hideHomeBadge() {
        // Acts only when a badge exists and badgeShown says it is visible, so badgeShown stays in
        // step with the badge's visibility.
        if (homeBadge != null && badgeShown) {
            homeBadge.setVisibility(View.GONE);
            badgeShown = false;
        }
    }

    /**
     * 恢复资讯小角标
     */
    public void restoreHomeBadge() {
        // A badge hidden by a completed refresh stays hidden until scrollToPosition clears
        // badgeSuppressed.
        if (badgeSuppressed) {
            return;
        }

        // Reuses the last badge and its number; it does nothing if no badge was ever created.
        if (rlHome.getVisibility() == View.VISIBLE && homeBadge != null) {
            badgeShown = true;
            homeBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggle Points Mission TipsView
     */
    public void setMakeMoneyVisible(boolean event) {
        // Example: calls with true, false, true show the tip once, hide it, and then leave it
        // hidden.
        if (event) {
            if (!makeMoneyShown) {
                tvMakeMoney.setVisibility(View.VISIBLE);
                makeMoneyShown = true;
            }
        } else {
            tvMakeMoney.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Registration here pairs with unregisterEventBus in onDestroy.
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            checkPrivacyDialog();
        }
    }

    /**
     * 首次获得焦点时检查隐私策略弹窗
     */
    final void checkPrivacyDialog() {
        if (!privacyDialogShown) {
            privacyDialogShown = true;
            if (firstShowPrivacy
                    && LanguageUtils.getLanguageIndex() == 1) {
                PrivacyDialog privacyDialog = new PrivacyDialog(
                        MainActivity.this, new PrivacyAgreeCallback(this));
                privacyDialog.show();
            } else {
                SharedPrefUtils.saveNoClearBoolean(MainActivity.this, "first_show_privacy", false);
                firstShowPrivacy = false;
                showGuideAnimations();
            }
        }
    }

    /**
     * A sticky subscription, so a wrapper posted before registration is still delivered once
     * registration happens. Only the value 9 opens the pop-up.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(IntWrapper wrapper) {
        if (wrapper.getValue() == 9) {
            ReleaseExitPopup exitDialog = new ReleaseExitPopup(MainActivity.this);
            exitDialog.setTexts(AppUtils.getString(R.string.tip_off_text),
                    "",
                    AppUtils.getString(R.string.confirm));
            exitDialog.setOnRightOptionClickListener(
                    new DialogOptionListener(MainActivity.this, exitDialog));
            exitDialog.show();
        }
    }

    /**
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Passes the event to the navigator with false as its third argument.
        ActivityNavigator.navigate(this, loginEvent, false);
    }

    /**
     * 注册通知 Mine 页隐藏消息红点
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideMineMessageEvent(MessageCountEvent event) {
        if (mineBadge != null) {
            int curCount = mineBadge.getBadgeNumber();
            if (curCount - event.getCount() <= 0) {
                mineBadge.setVisibility(View.GONE);
            } else {
                mineBadge.setBadgeNumber(curCount - event.getCount());
            }
        }
    }

    /**
     * 退出登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        // Marks the refresh count as pending again and stops every red-packet timer.
        refreshPending = true;
        cancelTimers();
        MainTracker.trackLogoutState(false, true);
    }

    /**
     * Uses POSTING mode because EventBus allows cancelEventDelivery only from a subscriber running
     * in the posting thread. Cancelling stops subscribers of lower priority from receiving the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLifeFragmentResmeEvent(EmptyEvent event) {
        StartPageHelper.openStartPage(MainActivity.this, false);
        PushUtil.startPushPage(MainActivity.this, false);
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * 动态页恢复事件
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNewsDynamicResumeEvent(RefreshEvent event) {
        StartPageHelper.openStartPage(MainActivity.this, false);
        PushUtil.startPushPage(MainActivity.this, false);
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * 返回生活 Tab 事件
     *
     * @param event 跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackLifeEvent(BackLifeEvent event) {
        // The life tab is selected 500 ms later through a posted runnable.
        rlLife.postDelayed(new SelectLifeTabRunnable(MainActivity.this), 500);
    }

    /**
     * 注册通知短视频返回事件
     *
     * @param event 跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackSmallVideoEvent(NetworkChangeEvent event) {
        // Clicks the dynamic tab 500 ms later through a posted runnable.
        rlDynamic.postDelayed(new ClickDynamicTabRunnable(MainActivity.this), 500);
    }

    /**
     * 返回视频 Tab 事件
     *
     * @param event 跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackVideoEvent(ProfileUpdateEvent event) {
        // Clicks the video tab 500 ms later through a posted runnable.
        rlVideo.postDelayed(new ClickVideoTabRunnable(MainActivity.this), 500);
    }

    /**
     * 注册监听语言切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleChangeReceiver(HotEventConfig hotEventConfig) {
        // Only stores the flag; onResume consumes it and reselects a tab.
        SharedPrefUtils.saveUserBoolean(MainActivity.this, "LocaleChangedTAG", true);
    }

    /**
     * 返回资讯 Tab 事件
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackMainEvent(ThemeChangeEvent event) {
        // Skipped when news mode hides the home tab.
        if (rlHome.getVisibility() == View.VISIBLE) {
            rlHome.performClick();
        }
    }

    /**
     * 注册获取新闻列表结束事件
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsListLoadCompleteEvent(NewsListShownEvent event) {
        // Loads the refresh-tip count only when exposure allows it and no home badge is showing;
        // the first such load clears refreshPending.
        if (ExposureUtils.INSTANCE.canRefreshExposure() && !badgeShown) {
            MainTracker.trackNewsListShown();
            presenter.loadRefreshTipCount();
            refreshPending = false;
        }
    }

    /**
     * 刷新完成，隐藏资讯角标
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCompletedEvent(LoginSuccessEvent event) {
        // Sets badgeSuppressed so that restoreHomeBadge cannot show this badge again until
        // scrollToPosition runs.
        if (homeBadge != null) {
            homeBadge.setVisibility(View.GONE);
            badgeShown = false;
            badgeSuppressed = true;
        }
    }

    /**
     * 请求红包事件
     *
     * @param event 广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestRedPacket(RedPacketRequestEvent event) {
        showUnlockArticle();
    }

    /**
     * Saves the festival URL, then shows the pop-up only when debug and recent are both true and
     * the last pop-up day differs from the bean's current time. Otherwise the corner packet is
     * shown at once. Example: a pop-up shown today, then a new bean today, goes straight to
     * applyFestivalPacket.
     */
    @Override
    public void showFestivalPacket(WaterFestivalPacketBean festivalBean, boolean loggedIn,
                                   boolean debug, boolean recent) {
        if (festivalBean != null && festivalBean.getUrl() != null) {
            festivalUrl = festivalBean.getUrl();
        }
        if (festivalBean == null) {
            return;
        }
        long showDay = SharedPrefUtils.getUserLong(MainActivity.this,
                "water_festival_show_day");
        if (debug && recent && !DateUtils.isSameDay(festivalBean.getCurrentTime(), showDay)) {
            RedPacketPopup popup = new RedPacketPopup(MainActivity.this);
            RedPacketCallback callback = new RedPacketCallback(this, festivalBean, loggedIn);
            popup.setListener(callback);
            popup.show();
            // Stores the day of this pop-up, so a second bean on the same day skips the pop-up.
            SharedPrefUtils.saveUserLong(MainActivity.this, "water_festival_show_day", festivalBean.getCurrentTime());
        } else {
            applyFestivalPacket(festivalBean, false);
        }
    }

    /**
     * Shows the corner packet. From the pop-up, the text is set straight to the claim-now string;
     * otherwise the countdown starts from the time left before the start.
     */
    void applyFestivalPacket(WaterFestivalPacketBean festivalBean, boolean fromPopup) {
        ivLittleRedPacket.setImageResource(R.mipmap.water_festival_little_packet);
        showLoadingView();

        if (fromPopup) {
            String time = getString(R.string.red_packet_get_now);
            tvRedPacketTime.setText(time);
            if (mineFragment != null) {
                mineFragment.onMessageShown(time);
            }
            redPacketActive = true;
            MainTracker.trackRedPacketState(true);
        } else {
            if (mineFragment != null) {
                mineFragment.onSyncDone();
            }
            // Example: start 1,000,000 ms and current 940,000 ms gives 60 s, and the first update
            // shows 59 s. If the start time has already passed, the first update shows the
            // claim-now text straight away.
            long remainedTime = festivalBean.getStartTime() - festivalBean.getCurrentTime();
            redPacketActive = true;
            redPacketCountdown = remainedTime / 1000;

            MainTracker.trackRedPacketState(true);
            //展示红包倒计时
            updateRedPacketCountdown();
        }
    }

    @Override
    public void showSmallEntrance(final MainSmallEntrance smallEntrance) {
        // The entrance appears only while the red-packet corner is hidden; its image is loaded
        // asynchronously into the callback.
        if (smallEntrance.isShow() && mClRedPacket.getVisibility() == View.GONE) {
            ImageLoader.loadBitmap(MainActivity.this, smallEntrance.getImage(),
                    new SmallEntranceImageCallback(this, smallEntrance));
        }
    }

    @Override
    public void showPushArticle(PushArticle article) {
        // Without an article, an empty ArticlePushDialog is shown instead.
        if (article != null) {
            ArticlePushDialog.newInstance(article).show(getSupportFragmentManager());
        } else {
            new ArticlePushDialog().show(getSupportFragmentManager());
        }
    }

    @Override
    public void showLifeBanner(LifeBannerEntity life) {
        // The banner thumbnail loads asynchronously; TaskGuideImageCallback receives the bitmap
        // along with the banner.
        ImageLoader.loadBitmap(MainActivity.this, life.getThumb(),
                new TaskGuideImageCallback(this, life));
    }

    /**
     * An open release menu takes the back press first, then the current tab's fragment, and only
     * after that the two-press exit check.
     */
    @Override
    public void onBackPressed() {
        if (ReleasePopupMenu.getInstance().isShowing()) {
            ReleasePopupMenu.getInstance().dismissWithAnimation();
        } else {
            if (!isTabFragmentBackHandled()) {
                confirmExit();
            }
        }
    }

    @Override
    public void onContentLoaded(String content) {
        try {
            // Null or empty content is ignored; malformed JSON is printed and otherwise ignored.
            if (content != null && !content.equals("")) {
                JSONObject object = new JSONObject(content);
                if (object.optBoolean("isUnderMaintenance")) {
                    // Language indexes 1, 2 and 3 read the zh-Hans, km-KH and en-US texts; any
                    // other index keeps the previous message.
                    switch (LanguageUtils.getLanguageIndex()) {
                        case 1:
                            maintenanceMessage = object.optString("zh-Hans");
                            break;
                        case 2:
                            maintenanceMessage = object.optString("km-KH");
                            break;
                        case 3:
                            maintenanceMessage = object.optString("en-US");
                            break;
                    }
                    // The maintenance dialog is run through runOnUiThread, so it is safe to call
                    // from a background thread as well.
                    runOnUiThread(new ShowEmergencyDialogTask(MainActivity.this));
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static so that the static MainHandler can clear it; confirmExit reads and sets the same
     * flag.
     */
    private static boolean exitPending;
}
