/*
 * Builds and drives the user's "mine" page: a login header, wallet figures, a grid of common
 * tools, a rotating mission ticker, an auto-scrolling banner, up to two game slots and a
 * recommendation list. loadData starts the page, balance, novice and event requests together, and
 * their results arrive independently through MinePresenter callbacks such as showMinePage and
 * showCurrentAmount, or through RxJava consumers on the main thread. EventBus subscribers,
 * registered in onStart and unregistered in onDestroy, refresh the views on login, logout, profile
 * and network changes, and switch the app language. An action started by a guest is kept in
 * pendingAction and replayed when a LoginEvent tagged "MineFragment" arrives. FragmentHandler
 * messages rotate missions and banners every 3000 ms.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.hotevent.util.LatestTimeStore;
import com.valvaza.news.event.LineLoginEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event5.LogoutEvent;
import com.valvaza.news.event.MessageCountEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.kefu.provider.HelpDeskManager;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.login.presenter.LoginPresenter;
import com.valvaza.news.login.view.LoginView;
import com.valvaza.news.mctOnlineService.ui.ChatActivity;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.LocaleContextWrapper;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.entity.SystemConfig;
import com.valvaza.news.mctbase.widget.ObservableNestedScrollView;
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mcthotevent.activity.HotEventActivity;
import com.valvaza.news.mctinvite.activity.InviteFriendActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctlogin.param.ThreeLoginEntity;
import com.valvaza.news.mctmine.activity.AccountSettingActivity;
import com.valvaza.news.mctmine.activity.ApplyWeMediaActivity;
import com.valvaza.news.mctmine.activity.BinDingPhoneActivity;
import com.valvaza.news.mctmine.activity.HistoryActivity;
import com.valvaza.news.mctmine.activity.InputInvitationCodeActivity;
import com.valvaza.news.mctmine.activity.MyProfileActivity;
import com.valvaza.news.mctmine.activity.NotificationActivity;
import com.valvaza.news.mctmine.activity.NoviceResultActivity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.activity.WorksManagerActivity;
import com.valvaza.news.mctmine.behaviour.BehaviourCode;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.CurrentAmountBean;
import com.valvaza.news.mctmine.model.MineCommonToolEntity;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctmine.model.NoviceInfoBean;
import com.valvaza.news.mctmine.widget.MineHeadLayout;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctsearch.widget.ScrollLinearLayoutManager;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.BannerAdapter;
import com.valvaza.news.adapter.CommonToolAdapter;
import com.valvaza.news.adapter.DiscoverAdapter;
import com.valvaza.news.mine.presenter.MinePresenter;
import com.valvaza.news.mctmine.view.MinePageView;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;
import com.valvaza.news.y.ThirdPartyLoginHelper;
import com.valvaza.news.y.a.QqLoginUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment<LoginPresenter> implements LoginView ,MinePageView{

    @BindView(R.id.fake_status_bar_view)            View                                fakeStatusBar;
    @BindView(R.id.iv_close)                        ImageView                           ivGuideClose;
    @BindView(R.id.ivMineMessage)                   ImageView                           ivMineMessage;
    @BindView(R.id.ivMineSetting)                   ImageView                           ivMineSetting;
    @BindView(R.id.ivMineOnlineService)             ImageView                           ivMineOnlineService;
    @BindView(R.id.iv1)                             ImageView                           mIvSign;
    @BindView(R.id.tv_sign_text)                    TextView                            mTvSignText;
    @BindView(R.id.recycler_common_tools)           RecyclerView                        recyclerCommonTools; // 常用工具
    @BindView(R.id.recycler_discover)               RecyclerView                        recyclerDiscover;
    @BindView(R.id.rlSign)                          RelativeLayout                      rlSign;
    @BindView(R.id.llGame)                          LinearLayout                        llGame;
    @BindView(R.id.rlayoutLetou)                    RelativeLayout                      rlayoutLetou;
    @BindView(R.id.rlayoutFish)                     RelativeLayout                      rlayoutFish;
    @BindView(R.id.ivLetou)                         ImageView                           ivLetou;
    @BindView(R.id.ivFish)                          ImageView                           ivFish;
    @BindView(R.id.tvLetouTitle)                    TextView                            tvLetouTitle;
    @BindView(R.id.tvLetouSubTitle)                 TextView                            tvLetouSubTitle;
    @BindView(R.id.tvFishContent)                   TextView                            tvFishContent;
    @BindView(R.id.tvFishTitle)                     TextView                            tvFishTitle;
    @BindView(R.id.rl_discover)                     RelativeLayout                      rlDiscover;
    @BindView(R.id.tv_discover_tip)                 TextView                            tvDiscoverTip;
    @BindView(R.id.rlayout_guide)                   RelativeLayout                      rlayoutGuide;
    @BindView(R.id.mineHeadLayout)                  MineHeadLayout                      mineHeadLayout;
    @BindView(R.id.rlayoutCoin)                     RelativeLayout                      rlayoutCoin;
    @BindView(R.id.rlayout_hot_task)                RelativeLayout                      rlayoutHotTask;
    @BindView(R.id.rlayout_earn_coin)               RelativeLayout                      rlayoutEarnCoin;
    @BindView(R.id.rlayoutExchange)                 RelativeLayout                      rlayoutExchange;
    @BindView(R.id.llWallet)                        LinearLayout                        llWallet;
    @BindView(R.id.tvChangeValue)                   TextView                            tvChangeValue;
    @BindView(R.id.tvCoinValue)                     TextView                            tvCoinValue;
    @BindView(R.id.viewPager_ad)                    ViewPager                           viewPagerAd;
    @BindView(R.id.scrollView)                      ObservableNestedScrollView          mScrollView; // 滑动
    @BindView(R.id.rlayout_task)                    RelativeLayout                      rlayoutTask;
    @BindView(R.id.tv_hot_task_title)               TextView                            tvHotTaskTitle;
    @BindView(R.id.tv_hot_task_content)             TextView                            tvHotTaskContent;
    @BindView(R.id.rlAd)                            RelativeLayout                      rlAd;
    @BindView(R.id.rlayoutMall)                     RelativeLayout                      rlayoutMall;
    @BindView(R.id.viewMallLine)                    View                                viewMallLine;
    @BindView(R.id.rlayoutCoinDouble)               RelativeLayout                      rlayoutCoinDouble;
    @BindView(R.id.viewTaskLine)                    View                                viewTaskLine;
    @BindView(R.id.rlayoutCoinDraw)                 RelativeLayout                      rlayoutCoinDraw;
    @BindView(R.id.llayout_CoinDouble)              LinearLayout                        llayout_CoinDouble;
    @BindView(R.id.view_message_count)              View                                viewMessageCount;
    @BindView(R.id.tvCoinDoubleAd)                  TextView                            tvCoinDoubleAd;
    @BindView(R.id.tvCoinDrawAd)                    TextView                            tvCoinDrawAd;
    @BindView(R.id.tv_earn_coin_sub_title)          TextView                            tvEarnCoinSubTitle;


    /**
     * Created lazily by updateMessageBadge on the first positive count and hidden again by
     * clearMessageBadge; it stays null until some count above zero arrives.
     */
    private       QBadgeView              messageBadge;
    /**
     * Count forwarded in a MessageCountEvent by openNotification just before the notification
     * screen opens.
     */
    int                                   messageCount;
    /**
     * Backing list of commonToolAdapter, built by initCommonTools and edited in place by
     * updateMediaTool and updateHotEventMark. Both of those return early while it is still null,
     * that is, before initData has run.
     */
    private       List<MineCommonToolEntity> commonTools;
    /**
     * Code of the action to resume after a login started from this page. handleMissionType sets
     * 16, and onLoginEvent switches on the value and then resets it to 0.
     */
    int                                   pendingAction;
    private final String              tag     = "MineFragment";
    BannerAdapter         bannerAdapter;
    CommonToolAdapter     commonToolAdapter;
    DiscoverAdapter discoverAdapter;
    /**
     * Message 1 advances the mission ticker and message 2 advances the banner. Both are delayed by
     * 3000 ms.
     */
    FragmentHandler     handler = new FragmentHandler(this);
    float touchDownX;
    long touchDownTime;
    /**
     * Number of banner entries that setupBanner copies. showMinePage sets it before each call,
     * capped at 5.
     */
    private       int                 bannerCount = 0;
    /**
     * -1 means no mission has been shown yet. After each rotation step it holds the index one past
     * the mission on screen, which is why case 21 of onLoginEvent reads entry missionIndex - 1.
     */
    int                 missionIndex = -1;
    private List<CircleImageView> circleImages = new ArrayList<CircleImageView>();
    long                lastUpdateTime = 0;
    float               headerAlpha    = 0f;

    /**
     * Created in initData. It serves the page, balance and novice-related requests, so every
     * caller needs initData to have run first.
     */
    MinePresenter taskPresenter;

    /**
     * Created in onAttach only when an activity is present. onActivityResult forwards results to
     * it, so third-party login callbacks reach it only if it exists.
     */
    ThirdPartyLoginHelper thirdPartyLoginHelper;

    public MineFragment() {
        super();
    }

    /**
     * Guests have no wallet, so no request is made. The balance arrives in showCurrentAmount.
     */
    private void refreshWallet() {
        if (!MemberInfo.isLogin()) {
            return;
        }
        taskPresenter.loadCurrentAmount();
    }

    /**
     * Only signed-in users have a message count. The response is handled on the main thread by
     * MineInfoConsumer, and failures go to ErrorConsumer.
     */
    private void loadMessageCount() {
        if (!MemberInfo.isLogin()) {
            return;
        }
        RetrofitManager.getInstance().getMineApi().getMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineInfoConsumer(this), new ErrorConsumer(this));
    }

    /**
     * The result comes back through showMinePage on success or showMinePageError on failure.
     */
    private void loadPageData() {
        taskPresenter.loadMinePage();
    }

    NoviceInfoBean noviceInfo;

    /**
     * Runs whether or not the user is signed in, so noviceInfo can already be present when a first
     * login finishes in onLoginSuccess.
     */
    private void loadNoviceInfo() {
        RetrofitManager.getInstance().getMineJavaApi().getNoviceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoviceInfoConsumer(this), new ErrorConsumer2(this));
    }

    private void loadEventInfo() {
        // The stored value and today's value are both compared as formatted strings. When they are
        // equal, the event request is skipped for the rest of that day. A missing stored value
        // never matches, because equals is called on today's string.
        String today = DateUtils.formatDate(System.currentTimeMillis());
        String date = SharedPrefUtils.getString(activity, "dimiss_event_dialog_date");
        if (today.equals(date)) {
            return;
        }
        RetrofitManager.getInstance().getMineJavaApi().getEventInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LifeBannerConsumer(this), new ThrowableLogger(this));
    }

    /**
     * Copies the first bannerCount entries of bs, so the caller must set bannerCount to at most
     * bs.size() first, as showMinePage does. For example, with 7 banners and bannerCount 5,
     * entries 0 to 4 are shown.
     */
    private void setupBanner(List<MinePageEntity.BannerBean> bs) {
        List<MinePageEntity.BannerBean> bannerEntities = new ArrayList<>();
        for (int i = 0; i < bannerCount; i++) {
            bannerEntities.add(bs.get(i));
        }
        bannerAdapter = new BannerAdapter(bannerEntities);
        viewPagerAd.setAdapter(new BannerAdapter(bannerEntities));
        viewPagerAd.addOnPageChangeListener(new BannerPageChangeListener(this));
        viewPagerAd.setOnTouchListener(new BannerTouchListener(this));
        // Clearing pending message 2 before posting a new one keeps a single auto-scroll chain.
        // Each message 2 posts the next one in FragmentHandler, so repeated page loads would
        // otherwise stack extra chains.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 3000);
    }

    /**
     * Despite its name, this only asks the LoginPresenter to reload the system configuration.
     */
    private void refreshUserInfo() {
        presenter.loadSystemConfig();
    }

    private void initCommonTools() {
        // The order here fixes the grid positions. The six fixed tools take indexes 0 to 5, so the
        // 4098 entry, when present, sits at index 6 ahead of the 4102 entry. updateMediaTool
        // reinserts it at that same index.
        commonTools = new ArrayList<>();

        MineCommonToolEntity tool1 = new MineCommonToolEntity(4104, R.drawable.icon_collection, R.string.mine_favorite);
        commonTools.add(tool1);

        MineCommonToolEntity tool2 = new MineCommonToolEntity(4101, R.drawable.icon_history, R.string.mine_common_history);
        commonTools.add(tool2);

        MineCommonToolEntity tool3 = new MineCommonToolEntity(4105, R.drawable.icon_bill, R.string.bill);
        commonTools.add(tool3);

        MineCommonToolEntity tool5 = new MineCommonToolEntity(4112, R.drawable.icon_wallet_ticket, R.string.wallet_ticket);
        commonTools.add(tool5);

        MineCommonToolEntity tool6 = new MineCommonToolEntity(4097, R.drawable.icon_phone_recharge, R.string.mine_common_phone_recharge);
        commonTools.add(tool6);

        MineCommonToolEntity tool7 = new MineCommonToolEntity(4099, R.drawable.icon_hot_event, R.string.mine_common_hot_event);
        commonTools.add(tool7);

        if (!MemberInfo.isMediaMember()) {
            MineCommonToolEntity tool8 = new MineCommonToolEntity(4098, R.drawable.icon_media, R.string.mine_common_media);
            commonTools.add(tool8);
        }

        MineCommonToolEntity tool9 = new MineCommonToolEntity(4102, R.drawable.icon_user_dynamic, R.string.mine_common_user_dynamic);
        commonTools.add(tool9);

        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity(), 4);
        // Scrolling of the grid is turned off, so the tools move with the surrounding page scroll
        // instead of scrolling on their own.
        linearLayoutManager.setScrollEnabled(false);
        recyclerCommonTools.setLayoutManager(linearLayoutManager);

        commonToolAdapter = new CommonToolAdapter(getActivity());
        recyclerCommonTools.setAdapter(commonToolAdapter);

        commonToolAdapter.setNewData(commonTools);

        // Taps are handled by MineToolClickListener, which receives this fragment.
        commonToolAdapter.setOnItemClickListener(new MineToolClickListener(this));
    }

    private void openAccountSettings(){
        Intent intent = new Intent(getContext(), AccountSettingActivity.class);
        getActivity().startActivity(intent);
        // The slide animation is applied right after startActivity, so it affects this transition
        // only.
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openBillList() {
        // The bill list is a web page opened in LifeItemActivity at a path under the shared base
        // URL.
        LifeItemActivity.start(getContext(), DetailNavigator.getBaseUrl() + "/billList");
    }

    /**
     * Toggles the mark dot on the tool with type id 4099. When no latest time is stored, the dot
     * is shown. When the stored time compares less than or equal to date, the dot is cleared, and
     * a stored time after date leaves the flag unchanged. compareTo is a plain string comparison,
     * so the order is right only when both strings share one fixed-width format. Only the entity
     * flag changes here; no adapter notification is made in this method.
     */
    final void updateHotEventMark(String date) {
        if (commonTools == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < commonTools.size(); i++) {
            if (commonTools.get(i).getTypeId() == 4099) {
                index = i;
                break;
            }
        }
        // The index is looked up first, but an empty date leaves every flag as it is.
        if (TextUtils.isEmpty(date)) return;
        String prevDate = LatestTimeStore.getLatestTime(activity);
        if (TextUtils.isEmpty(prevDate)) {
            if (!TextUtils.isEmpty(date) && index != -1) {
                commonTools.get(index).setShowMarkDot(true);
            }
        } else {
            if (prevDate.compareTo(date) <= 0 && index != -1) {
                commonTools.get(index).setShowMarkDot(false);
            }
        }
    }

    final void openCashWithdrawal() {
        // Web pages for cash withdrawal and money exchange are reached through LifeItemActivity,
        // using paths appended to DetailNavigator's base URL.
        LifeItemActivity.start(getContext(), DetailNavigator.getBaseUrl()+"/integral/money/myMoney/cashWithdrawal");
    }

    final void openExchangeMoney() {
        LifeItemActivity.start(getContext(), DetailNavigator.getBaseUrl()+"/my/money/moneyCoupons/exchangeMoney");
    }

    /**
     * Mission type 4 means inviting friends, which needs a login. A guest gets pendingAction 16
     * and the SMS login screen, and onLoginEvent later opens the invite page. Every other type
     * opens hot events with no login check. Both branches first post a click behaviour record and
     * a tracker event.
     */
    final void handleMissionType(int type) {
        if (type == 4) {
            BehaviourManager.getInstance().getClickBehaviour().initData(1, "我的", "邀请好友");
            BehaviourManager.getInstance().getClickBehaviour().postBehaviour(getActivity());
            BehaviourTracker.onEvent(getActivity(), "page_invite");
            if (!MemberInfo.isLogin()) {
                pendingAction = 16;
                openSmsLogin();
            } else {
                openInviteFriend();
            }
        } else {
            BehaviourManager.getInstance().getClickBehaviour().initData(1, "我的", "热门活动");
            BehaviourManager.getInstance().getClickBehaviour().postBehaviour(getActivity());
            BehaviourTracker.onEvent(getActivity(), "page_popularevents");
            Intent intent = new Intent(getContext(), HotEventActivity.class);
            startActivity(intent);
        }
    }

    final void openHistory() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openCoupons(int tab) {
        // The tab number is appended as a showType parameter. onLoginEvent passes 0.
        LifeItemActivity.startWithParam(getContext(), DetailNavigator.getBaseUrl()+"/my/money/moneyCoupons", "&showType=" + tab);
    }

    private void openInvitationCode(){
        // Without a connection only a toast is shown, and the invitation screen is not opened.
        if (!NetworkUtils.isConnected(getContext())) {
            AppUtils.showToastRes(R.string.net_error);
            return;
        }
        InputInvitationCodeActivity.start(getContext());
    }


    /**
     * 设置未读消息数
     */
    final void updateMessageBadge(int count) {
        // A visible badge is updated in place, even to 0. Otherwise a new badge is created, but
        // only for a positive count. For example, a count of 0 with no visible badge does nothing,
        // while a count of 3 binds a new red badge showing 3 to viewMessageCount. The badge is
        // built on the application context.
        if (messageBadge != null && messageBadge.getVisibility() == View.VISIBLE) {
            messageBadge.setBadgeNumber(count);
        } else {
            if (count <= 0) {
                return;
            }
            Context context = AppUtils.getAppContext();
            messageBadge = new QBadgeView(context);
            messageBadge.bindTarget(viewMessageCount)
                    .setBadgeGravity(Gravity.START | Gravity.BOTTOM)
                    .setBadgeTextSize(8, true)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeBackgroundColor(Color.RED)
                    .setGravityOffset(0, 0, true);
            messageBadge.setBadgeNumber(count);
            messageBadge.setVisibility(View.VISIBLE);
        }
    }

    private void openInviteFriend() {
        InviteFriendActivity.start(activity);
    }


    /**
     * 切换APP语言
     */
    private void changeLanguage(int code) {
        // 判断选择的语言与当前语言是否相同
        if (LanguageUtils.getLanguageType() == code) {
            // Codes 1, 2 and 3 store "zh", "km" and "en" as lan_code. Any other code leaves
            // lan_code as it was but still runs every reset step below.
            return;
        }
        switch (code) {
            case 1:
                SharedPrefUtils.putString(getContext(), "lan_code", "zh");
                break;
            case 2:
                SharedPrefUtils.putString(getContext(), "lan_code", "km");
                break;
            case 3:
                SharedPrefUtils.putString(getContext(), "lan_code", "en");
                break;
        }
        // From KitKat on, the application context is replaced by the locale-wrapped one. Below
        // KitKat the wrap is done but its result is not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            BaseApplication.setAppContext(LocaleContextWrapper.wrap(BaseApplication.getAppContext()));
        } else {
            LocaleContextWrapper.wrap(BaseApplication.getAppContext());
        }

        // API language, fonts, push topics, web view cache, layout and icon configuration and the
        // help-desk client are reset so that the restarted UI is rebuilt with the new language.
        ApiConfig.refreshLanguage();
        FontUtils2.initFonts();
        PushUtil.initTopicByPhoneType(activity);
        AppCacheUtils.clearWebViewCache(getContext());
        LayoutConfigMore.clearDefaultLifeIconLayoutCategoryListBean();
        LayoutConfigMore.clear();
        DownloadImageConfigUtils.initConfigData(activity);
        HelpDeskManager.resetChatClient();

        // MainActivity is restarted with every transition animation suppressed before and after
        // the start, and the current activity is finished. The extra "lc" is 0 for code 1 and 1
        // for every other code.
        Intent intent = new Intent(getContext(), MainActivity.class);
        getActivity().overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("lc", code == 1 ? 0 : 1);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
    }

    final void openSmsLogin() {
        Intent intent = new Intent(getContext(), SmsLoginActivity.class);
        // onLoginEvent compares LoginEvent.getFrom() with this same tag before replaying
        // pendingAction.
        intent.putExtra("key_from_tag", "MineFragment");
        startActivity(intent);
    }


    private void openMyProfile() {
        Intent intent = new Intent(getContext(), MyProfileActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openNotification() {
        // The current unread count is posted before the notification screen opens.
        EventBus.getDefault().post(new MessageCountEvent(messageCount));
        Intent intent = new Intent(getContext(), NotificationActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openOnlineService() {
        // Opens the help-desk chat with the visitor information and service IM number supplied by
        // HelpDeskManager, with user nicknames shown.
        startActivity(new IntentBuilder(getActivity())
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(HelpDeskManager.buildVisitorInfo())
                .setServiceIMNumber(HelpDeskManager.getImId())
                .setShowUserNick(true)
                .build());
    }
    final void openTaskCenter() {
        Intent i = new Intent(getActivity(), TaskCenterActivity.class);
        getActivity().startActivity(i);
    }

    final void openUserDynamic() {
        Intent intent = new Intent(getContext(), UserDynamicActivity.class);
        intent.putExtra("userName", MemberInfo.getMemberName());
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    final void openWeMediaApply() {
        // Applying needs a bound phone number. With no mobile number on record, the user is sent
        // to bind one first.
        if (TextUtils.isEmpty(MemberInfo.getMobile())) {
            AppUtils.showToastRes(R.string.plz_bind_phone);
            startActivity(new Intent(getContext(), BinDingPhoneActivity.class));
        } else {
            startActivity(new Intent(getContext(), ApplyWeMediaActivity.class));
        }
    }

    private void openWorksManager(){
        Intent intent = new Intent(getContext(), WorksManagerActivity.class);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    /**
     * 轮播到下一位置
     */
    private void scrollBannerNext() {
        // Called for every message 2, and moves the pager one page forward with smooth scrolling.
        viewPagerAd.setCurrentItem(viewPagerAd.getCurrentItem() + 1, true);
    }

    private void refreshHeadLayout() {
        mineHeadLayout.refreshLoginState();
    }

    /**
     * 轮播到下一条任务
     */
    private void showNextMission() {
        // Trace with three missions: the first call shows entry 0 and sets missionIndex to 0, then
        // shows entry 0 again and moves the index to 1. Later calls show entry 1 (index 2), entry
        // 2 (index 3), then wrap around and show entry 0 (index 1). With a single mission it is
        // shown once, no message 1 is scheduled, and missionIndex stays 0.
        if (mission == null || mission.getMissionList() == null || mission.getMissionList().size() <= 0) return;
        if (missionIndex == -1) {
            tvHotTaskTitle.setText(mission.getMissionList().get(0).getName());
            tvHotTaskContent.setText(mission.getMissionList().get(0).getDescription());
            missionIndex = 0;
        }
        if (mission.getMissionList().size() > 1) {
            if (missionIndex >= mission.getMissionList().size()) {
                missionIndex = 0;
                tvHotTaskTitle.setText(mission.getMissionList().get(missionIndex).getName());
                tvHotTaskContent.setText(mission.getMissionList().get(missionIndex).getDescription());
            } else {
                tvHotTaskTitle.setText(mission.getMissionList().get(missionIndex).getName());
                tvHotTaskContent.setText(mission.getMissionList().get(missionIndex).getDescription());
            }
            missionIndex++;
            handler.removeMessages(1); // a second answer of the page replaces the rotation instead of starting another
            handler.sendEmptyMessageDelayed(1, 3000);
        }
    }


    /**
     * 更新钱包区
     */
    private void updateWalletVisibility() {
        // The wallet row appears only for signed-in users, and showing it also requests a fresh
        // balance.
        if (MemberInfo.isLogin()) {
            llWallet.setVisibility(View.VISIBLE);
            refreshWallet();
        } else {
            llWallet.setVisibility(View.GONE);
        }
    }

    private void updateGuideVisibility() {
        // The flag defaults to false, so the guide stays visible until "mine_guide" is stored as
        // true in the non-clearing preferences.
        if (!SharedPrefUtils.getNoClearBoolean(getActivity(), "mine_guide", false)) {
            rlayoutGuide.setVisibility(View.VISIBLE);
        } else {
            rlayoutGuide.setVisibility(View.GONE);
        }
    }

    /**
     * 更新创作者工具
     */
    final void updateMediaTool() {
        // Keeps the 4098 tool in step with media membership. Members lose it, and non-members get
        // it back at index 6, which is valid because the list still holds the seven other entries
        // from initCommonTools. The adapter is notified in both branches, even when nothing
        // changed.
        if (commonTools == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < commonTools.size(); i++) {
            if (commonTools.get(i).getTypeId() == 4098) {
                index = i;
                break;
            }
        }
        if (MemberInfo.isMediaMember()) {
            if (index != -1) {
                commonTools.remove(index);
            }
            commonToolAdapter.notifyDataSetChanged();
        } else {
            if (index == -1) {
                MineCommonToolEntity tool8 = new MineCommonToolEntity(4098, R.drawable.icon_media, R.string.mine_common_media);
                commonTools.add(6, tool8);
            }
            commonToolAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike refreshWallet, this requests the balance without a login check. loadData uses it.
     */
    private void loadCurrentAmount() {
        taskPresenter.loadCurrentAmount();
    }

    @Override
    public void showMinePageLoading() {
        // Starting a page load also refreshes the balance, which only happens for signed-in users.
        refreshWallet();
    }

    @Override
    public void hideMinePageLoading(){

    }

    @Override
    public void goToRegister() {
        // Passes SystemConfig.TASK_MY_ICON_OPEN to MainActivity's make-money entry, and only when
        // the host is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).setMakeMoneyVisible(SystemConfig.TASK_MY_ICON_OPEN);
        }
    }

    @Override
    public void showMinePageError(){
        // On failure the banner area is hidden, and only the recommendation list is rebuilt from
        // the last cached page.
        rlAd.setVisibility(View.GONE);
        loadCachedPage();
    }

    @Override
    public void refreshMinePage(){
        // Resets the wallet figures to zero coins and a money value of "0.00".
        tvCoinValue.setText("0");
        tvChangeValue.setText(AppUtils.getStringWithArgs(R.string.me_money_value, new Object[]{"0.00"}));
    }

    public void loadCachedPage() {
        // Reads the JSON that saveMinePage stores in the non-clearing preferences.
        String cache = SharedPrefUtils.getString(getActivity(), "mine_page_entity");
        MinePageEntity entity = JSON.parseObject(cache, MinePageEntity.class);
        // 没有缓存时不处理
        if (entity == null) {
            return;
        }
        showDiscover(entity);
    }

    public void updateSignVisibility() {
        // The sign entry needs a loaded page, an active mission state of 1 and a signed-in user.
        // Before showMinePage runs, pageEntity is null and the entry stays hidden.
        if (pageEntity != null && pageEntity.getMission().getState() == 1 && MemberInfo.isLogin()) {
            rlSign.setVisibility(View.VISIBLE);
        } else {
            rlSign.setVisibility(View.GONE);
        }
    }



    /**
     * Set by showMinePage. While it is null, onVisibleChanged requests the page again each time
     * the fragment becomes visible.
     */
    MinePageEntity pageEntity = null;

    @Override
    public void initData() {
        super.initData();
        // The presenter and the tool list are created here, so that loadData, onResume and
        // updateMediaTool have what they need.
        taskPresenter = new MinePresenter(this);
        initCommonTools();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录回调
        if (thirdPartyLoginHelper != null) {
            // Forwards activity results, so third-party login callbacks delivered to this fragment
            // reach the helper.
            thirdPartyLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            // The helper is built on the host activity, which is why it is created only when one
            // is attached.
            thirdPartyLoginHelper = new ThirdPartyLoginHelper(getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isAttachTheme() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        // Aligns the media tool with the current membership, then records that the page was shown.
        updateMediaTool();
        resetViews();
        BehaviourManager.getInstance().onMinePageShown();

        // The sign-in icon and text come from the downloaded icon configuration under key 9.
        DownloadImageConfigUtils.setIconConfigImage(getContext(), mIvSign, 9);
        DownloadImageConfigUtils.setIconConfigText(getContext(), mTvSignText, 9);
    }

    @Override
    protected void loadData() {
        // The four requests run together and report back separately, so no result depends on
        // another having arrived.
        loadPageData();
        loadCurrentAmount();
        loadNoviceInfo();
        loadEventInfo();
    }



    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first-use guide is checked only when the lazy load runs.
        updateGuideVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onStart.
        unregisterEventBus(MineFragment.this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChangeEvent(BehaviourCode event) {
        changeLanguage(event.getCode());
    }

    @Subscribe(priority = 8, threadMode = ThreadMode.POSTING)
    public void onLineLoginEvent(LineLoginEvent lineLoginEvent) {
        // Priority 8 lets this subscriber run before lower-priority ones, and cancelling stops the
        // event from reaching them. EventBus allows cancelling only in POSTING mode, which is why
        // this subscriber uses that mode. The login then runs with type 1 through the
        // four-argument overload.
        EventBus.getDefault().cancelEventDelivery(lineLoginEvent);
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(4);
        loginThirdParty(lineLoginEvent.getOpenId(), lineLoginEvent.getAccessToken(), lineLoginEvent.getNickname(), 9);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent == null) return;
        refreshHeadLayout();
        updateMediaTool();
        updateWalletVisibility();
        resetViews();
        updateSignVisibility();
        // Only logins started from this page replay pendingAction. Because the reset below always
        // runs, a login completed elsewhere clears a stored action without performing it.
        if (loginEvent.getFrom() != null && !loginEvent.getFrom().equals("") && loginEvent.getFrom().equals("MineFragment")) {//如果是我的页面发起的登录事件，继续执行之前的操作
            switch (pendingAction) {
                case 1:
                    openHistory();
                    break;
                case 2:
                    openMyProfile();
                    break;
                case 3:
                    openAccountSettings();
                    break;
                case 4:
                    openNotification();
                    break;
                case 5:
                    openUserDynamic();
                    break;
                case 6:
                    // A user who is already a media member only gets a toast, and the apply screen
                    // is not opened.
                    if (loginEvent.getLoginResult().isIs_media_member()){
                        AppUtils.showToast(AppUtils.getString(R.string.already_we_media));
                    }else {
                        openWeMediaApply();
                    }
                    break;
                case 7:
                    openCashWithdrawal();
                    break;
                case 8:
                    openBillList();
                    break;
                case 9:
                    openCoupons(0);
                    break;
                case 16:
                    openInviteFriend();
                    break;
                case 17:
                    openInvitationCode();
                    break;
                case 18:
                    openTaskCenter();
                    break;
                case 19:
                    openWorksManager();
                    break;
                case 20:
                    openOnlineService();
                    break;
                case 21:
                    if (mission == null || mission.getMissionList() == null) break;
                    // Uses the mission on screen: the first while missionIndex is unset, otherwise
                    // the entry before missionIndex. If that is outside the list, the last mission
                    // is used instead.
                    if (missionIndex <= 0 || missionIndex - 1 < mission.getMissionList().size())
                        handleMissionType(mission.getMissionList().get(Math.max(missionIndex - 1, 0)).getType());
                    else
                        handleMissionType(mission.getMissionList().get(mission.getMissionList().size()-1).getType());
                    break;
                case 22:
                    openExchangeMoney();
                    break;
                case 23:
                    BehaviourTracker.onEvent(getActivity(),"btn_mission_prizewheel_sub");
                    LifeItemActivity.startWithTitle(getActivity(),"", DetailNavigator.prizeWheelsUrl(0));
                    break;
                case 24:
                    LifeItemActivity.startWithTitle(getActivity(),"", DetailNavigator.coinDoublingUrl());
                    break;
                default:
                    break;
            }
        }
        // Cleared after every login event, so each stored action is replayed at most once.
        pendingAction = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // Logout drops wallet, media-tool, badge and sign-in state that belonged to the account.
        updateMediaTool();
        updateWalletVisibility();
        resetViews();
        clearMessageBadge();
        updateSignVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent networkStateEvent) {
        boolean isNetworkAvailable = networkStateEvent.isConnected();
        // Only a restored connection refreshes the header; losing the connection changes nothing.
        if (isNetworkAvailable) {
            refreshHeadLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is refreshed outside the try block, so it updates even when a later step
        // throws.
        refreshHeadLayout();

        // Exceptions from these refreshes are logged instead of being allowed to end the resume.
        try {
            loadMessageCount(); // 获取未读消息数
            updateWalletVisibility();
            refreshUserInfo();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onDestroy.
        registerEventBus(MineFragment.this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent updateHeadEvent) {
        // The event's content is not used; the avatar is reloaded from MemberInfo, with icon_head
        // as the placeholder.
        ImageLoader.loadWithPlaceholderId(getContext(), MemberInfo.getHeadImg(), mineHeadLayout.getIvUser(), R.drawable.icon_head);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent userInfoEvent) {
        // Shows the nickname followed by the tip for the member's media authentication status.
        mineHeadLayout.getTvUsername().setText(MemberInfo.getNickName() + MemberInfo.getMediaAuthTip(MemberInfo.getMediaStatus()));
    }

    @Override
    public void onViewReady() {
        // Each listener receives this fragment and calls back into its open and login methods.
        ivGuideClose.setOnClickListener(new GuideDismissListener(this));

        mineHeadLayout.setClickListener(new MineHeadClickListener(this));
        mineHeadLayout.getButtonQq().setOnClickListener(new QqLoginClickListener(this));
        mineHeadLayout.getButtonFacebook().setOnClickListener(new FacebookLoginClickListener(this));
        mineHeadLayout.getButtonWechat().setOnClickListener(new MineWeChatClickListener(this));
        mineHeadLayout.getButtonLine().setOnClickListener(new MineLineClickListener(this));
        mineHeadLayout.getButtonTwitter().setOnClickListener(new MineTwitterClickListener(this));

        rlayoutExchange.setOnClickListener(new MineWithdrawClickListener(this));
        rlayoutCoin.setOnClickListener(new MineWalletClickListener(this));
        rlayoutEarnCoin.setOnClickListener(new MissionCenterClickListener(this));
        rlayoutHotTask.setOnClickListener(new MineMissionClickListener(this));
        rlayoutLetou.setOnClickListener(new MineFirstGameClickListener(this));
        rlayoutFish.setOnClickListener(new MineSecondGameClickListener(this));

        rlayoutMall.setOnClickListener(new MineCoinMallClickListener(this));
        rlayoutCoinDraw.setOnClickListener(new MissionLotteryClickListener(this));
        rlayoutCoinDouble.setOnClickListener(new MissionDoubleCoinClickListener(this));
        ivMineSetting.setOnClickListener(new SystemSettingClickListener(this));
        ivMineOnlineService.setOnClickListener(new OnlineServiceClickListener(this));
        ivMineMessage.setOnClickListener(new NotificationClickListener(this));
        rlSign.setOnClickListener(new TaskCenterClickListener(this));
    }


    @Override
    public void setFragmentStatusBarColor() {
        if (fakeStatusBar != null) {
            // From KitKat on, the fake bar is sized to the real status bar height; older versions
            // hide it. Dark status bar mode is applied only while an activity is attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppUtils.setViewHeightToStatusBar(getActivity(), fakeStatusBar);
            } else {
                fakeStatusBar.setVisibility(View.GONE);
            }
        }
        if (activity != null) {
            StatusBarDarkMode.setStatusBarDarkMode(activity);
        }
    }

    public void clearMessageBadge() {
        if (messageBadge == null) {
            return;
        }
        // Hiding the badge makes updateMessageBadge build a fresh badge for the next positive
        // count.
        if (messageBadge.getBadgeNumber() > 0) {
            messageBadge.setBadgeNumber(0);
            messageBadge.setVisibility(View.GONE);
        }
    }


    /**
     * Keeps only a weak reference, so delayed messages do not keep a closed fragment alive, and
     * messages that arrive after it is collected are dropped. Message 2 posts itself again after
     * every step, while message 1 is rescheduled inside showNextMission.
     */
    static class FragmentHandler extends Handler {

        private WeakReference<Fragment> fragmentRef;

        public FragmentHandler(MineFragment fragment) {
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MineFragment f = (MineFragment) fragmentRef.get();
            if (f == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    f.showNextMission();
                    break;
                case 2:
                    f.scrollBannerNext();
                    f.handler.sendEmptyMessageDelayed(2, 3000);
                    break;
            }
        }
    }

    final void resetViews() {
    }

    @Override
    public void showCurrentAmount(CurrentAmountBean currentAmountBean) {
        // Coins are shown as plain text, and money goes through formatAmount into the
        // me_money_value string.
        tvCoinValue.setText(currentAmountBean.getCoin() + "");
        tvChangeValue.setText(AppUtils.getStringWithArgs(R.string.me_money_value, new Object[]{formatAmount(currentAmountBean.getAmount())}));
    }

    /**
     * Returns "0.00" for zero and otherwise cuts the decimal text to at most two digits without
     * rounding. For example, 12.345 becomes "12.345", the dot is at index 2, ".345" has length 4,
     * and substring(0, 5) gives "12.34". A value of 12.5 stays "12.5".
     */
    private String formatAmount(double amount) {
        if (amount == 0) {
            return "0.00";
        }
        String amountText = String.valueOf(amount);
        int dotIndex = amountText.lastIndexOf(".");
        // dotIndex > 0 skips strings without a dot. substring(dotIndex) includes the dot, so a length above 2
        // means more than one decimal digit.
        if (dotIndex > 0 && amountText.substring(dotIndex).length() > 2) {
            amountText = amountText.substring(0, dotIndex + 3);
        }
        return amountText;
    }

    /**
     * Set by showMinePage only when the mission state is 1, and read by showNextMission and case
     * 21 of onLoginEvent.
     */
    MinePageEntity.MissionBean mission;


    private void showDiscover(MinePageEntity minePageEntity) {
        // An empty or missing recommendation list hides the section and skips saving, so the
        // previously cached page stays as it is.
        if (minePageEntity.getRecommend() == null || minePageEntity.getRecommend().size() <= 0) {
            tvDiscoverTip.setVisibility(View.GONE);
            rlDiscover.setVisibility(View.GONE);
            return;
        }
        // The page is cached only when it has recommendations, which gives showMinePageError
        // something to fall back on.
        saveMinePage(minePageEntity);
        tvDiscoverTip.setText(minePageEntity.getRecommentDesc());
        rlDiscover.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are attached on every call, replacing the previous
        // ones.
        recyclerDiscover.setLayoutManager(new LinearLayoutManager(getActivity()));//布局管理器
        discoverAdapter = new DiscoverAdapter(getActivity());
        recyclerDiscover.setAdapter(discoverAdapter);
        discoverAdapter.setNewData(minePageEntity.getRecommend());

        discoverAdapter.setOnItemClickListener(new RecommendItemClickListener(this));
    }

    public void saveMinePage(MinePageEntity minePageEntity) {
        // Serialised with fastjson and kept in the non-clearing preferences, where loadCachedPage
        // parses it back.
        String json = JSON.toJSONString(minePageEntity);
        SharedPrefUtils.saveNoClearString(getActivity(), "mine_page_entity", json);
    }


    @Override
    public void onVisibleChanged(boolean visible) {
        // On every return to view, the page is reloaded only if none has loaded yet, while the
        // message count, wallet and system configuration are always refreshed.
        if (visible) {
            try {
                if (pageEntity == null) {
                    loadPageData();
                }
                loadMessageCount();
                updateWalletVisibility();
                refreshUserInfo();
            } catch (Exception e) {
                KLog.e(e);
            }
            refreshHeadLayout();
        }
    }

    private boolean isReady;

    public void setReady(boolean prepared) {
        isReady = prepared;
    }

    @Override
    protected LoginPresenter resetState(){
        // Creates the LoginPresenter that serves third-party login and system configuration for
        // this view.
        return new LoginPresenter(this);
    }

    public void loginThirdParty(String openid, String accessToken, String nickname, int source) {
        // Delegates with type 1.
        loginThirdParty(openid, accessToken, nickname, 1, source);
    }

    @Override
    public void showTip(String tipContent) {
        // Handles a failed login by counting the failure and showing the tip. If the QQ login flag
        // was set, the flag is cleared and the QQ session is logged out, so the next attempt
        // starts over.
        BehaviourManager.getInstance().getLoginBehaviour().addFailCount();
        AppUtils.showToast(tipContent);
        if (SharedPrefUtils.getUserBoolean(getContext(), "is_qq_login", false)) {
            SharedPrefUtils.saveUserBoolean(getContext(), "is_qq_login", false);
            QqLoginUtil.logout(getContext());
        }
    }

    public void loginThirdParty(String openid, String accessToken, String nickname, int type, int source) {
        // Records a type-2 login attempt, then sends the credentials to presenter.threePartyLogin
        // as JSON. Fields this path does not use are left null. Success is reported through
        // onLoginSuccess and failure through showTip.
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_type(2);
        BehaviourManager.getInstance().getLoginBehaviour().postBehaviour(getActivity());

        ThreeLoginEntity.ThreeLoginBean loginBean = new ThreeLoginEntity.ThreeLoginBean(openid, accessToken, nickname, null, type, null, null, source);
        String jsonInfo = new Gson().toJson(loginBean);
        presenter.threePartyLogin(jsonInfo);
    }

    @Override
    public void showForgotPassword() {
    }

    @Override
    public void showAccountError(String error) {
    }

    @Override
    public void showPasswordError(String error) {
    }

    @Override
    public void showPhoneError(String error) {
    }

    public void onMessageShown(String text) {
    }

    @Override
    public void onVerifyCodeResult(VerifyCodeBean result) {
    }

    public void clearCache() {
    }

    public void onSyncDone() {
    }

    @Override
    public void onLoginResult(LoginResultBean resultBean) {
    }

    @Override
    public void onLoginSuccess(LoginResultBean data) {
        AppUtils.showToast(AppUtils.getString(R.string.thire_party_login_success));
        // Login info is saved before the LoginEvent is posted, so subscribers reading MemberInfo
        // already see the new account.
        MemberInfo.saveLoginInfo(data);
        EventBus.getDefault().post(new LoginEvent(data));
        // The novice reward or task center opens only while the novice task is active.
        if (SystemConfig.TASK_NOVICE_ACTIVED) {
            if (data.isIs_first_login() && noviceInfo != null) {
                // A first login shows the novice reward from noviceInfo, which is loaded in
                // loadData. When getIsCoin() is 1 the reward is the coin count plus the coin
                // label; otherwise it is "$" followed by the amount. Later logins, and first
                // logins without novice info, open the task center.
                String value = noviceInfo.getIsCoin()==1?(noviceInfo.getCoin()+AppUtils.getString(R.string.coin)):("$"+noviceInfo.getAmount());
                NoviceResultActivity.start(getContext(), value);
            } else {
                TaskCenterActivity.start(getContext());
            }
        }
    }

    @Override
    public void showNetworkError(String error) {
    }

    @Override
    public void showAdIcons(List<AdIconEntity> result) {
        // Only category 1 and rating 3 entries are used. Sort 2 fills the coin-double ad and sort
        // 3 fills the draw ad, while sort 1 is ignored. When several entries share a sort, the
        // last one's text wins.
        if (result == null || result.size() <= 0) {
            return;
        }
        for (AdIconEntity adIcon : result) {
            if (adIcon.getCategory() == 1) {
                for (AdIconEntity.TypeListBean typeList : adIcon.getTypeList()) {
                    if (typeList.getRating() == 3) {
                        for (AdIconEntity.TypeListBean.RatingListBean ratingList : typeList.getRatingList()) {
                            if (ratingList.getSort() == 1) {
                                // 排序为1时不处理
                            } else if (ratingList.getSort() == 2) {
                                llayout_CoinDouble.setVisibility(View.VISIBLE);
                                tvCoinDoubleAd.setText(ratingList.getAdvertisingContent());
                            } else if (ratingList.getSort() == 3) {
                                tvCoinDrawAd.setVisibility(View.VISIBLE);
                                tvCoinDrawAd.setText(ratingList.getAdvertisingContent());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showMinePage(MinePageEntity minePageEntity) {
        // Stored first, so updateSignVisibility below can read the new page.
        pageEntity = minePageEntity;
        if (minePageEntity.getBanner() != null && minePageEntity.getBanner().size() > 0) {
            rlAd.setVisibility(View.VISIBLE);
            // Caps the carousel at five entries: 7 banners give 5, and 3 banners give 3.
            bannerCount = minePageEntity.getBanner().size() > 5 ? 5 : minePageEntity.getBanner().size();
            setupBanner(minePageEntity.getBanner());
        } else {
            rlAd.setVisibility(View.GONE);
        }
        // Games and the mission ticker appear only while the mission state is 1. With two or more
        // games, the first two fill both slots. With one game, the second slot is hidden. With no
        // games, or the game block switched off, the whole game area is hidden.
        if (minePageEntity.getMission().getState() == 1) {
            updateSignVisibility();
            mission = minePageEntity.getMission();
            if (minePageEntity.getGame().getState() == 1) {
                List<MinePageEntity.Game.GameListBean> gameList = minePageEntity.getGame().getGameList();
                if (gameList != null && gameList.size() > 0) {
                    if (gameList.size() >= 2) {
                        ImageLoader.loadSimple(getActivity(), gameList.get(0).getImgUrl(), ivLetou);
                        tvLetouTitle.setText(gameList.get(0).getName());
                        tvLetouSubTitle.setText(gameList.get(0).getDesc());

                        ImageLoader.loadSimple(getActivity(), gameList.get(1).getImgUrl(), ivFish);
                        tvFishTitle.setText(gameList.get(1).getName());
                        tvFishContent.setText(gameList.get(1).getDesc());

                    } else {
                        ImageLoader.loadSimple(getActivity(), gameList.get(0).getImgUrl(), ivLetou);
                        tvLetouTitle.setText(gameList.get(0).getName());
                        tvLetouSubTitle.setText(gameList.get(0).getDesc());
                        rlayoutFish.setVisibility(View.GONE);
                    }
                } else {
                    llGame.setVisibility(View.GONE);
                    rlayoutLetou.setVisibility(View.GONE);
                    rlayoutFish.setVisibility(View.GONE);
                }
            } else {
                llGame.setVisibility(View.GONE);
                rlayoutLetou.setVisibility(View.GONE);
                rlayoutFish.setVisibility(View.GONE);
            }
            // The first call shows mission 0 and, when there are several missions, starts the 3000
            // ms rotation.
            showNextMission();
            rlayoutTask.setVisibility(View.VISIBLE);
        } else {
            updateSignVisibility();
            rlayoutTask.setVisibility(View.GONE);
        }

        // Each function-entrance flag equal to 1 shows its entry, and any other value hides it.
        // The mall and coin-double entries also show or hide their divider lines.
        if (minePageEntity.getMission().getFunctionEntrance().getCoinMall() == 1){
            rlayoutMall.setVisibility(View.VISIBLE);
            viewMallLine.setVisibility(View.VISIBLE);
        }else {
            rlayoutMall.setVisibility(View.GONE);
            viewMallLine.setVisibility(View.GONE);
        }

        if (minePageEntity.getMission().getFunctionEntrance().getCoinDouble() == 1){
            rlayoutCoinDouble.setVisibility(View.VISIBLE);
            viewTaskLine.setVisibility(View.VISIBLE);
        }else {
            rlayoutCoinDouble.setVisibility(View.GONE);
            viewTaskLine.setVisibility(View.GONE);
        }
        if (minePageEntity.getMission().getFunctionEntrance().getCoinLottery() == 1){
            rlayoutCoinDraw.setVisibility(View.VISIBLE);
        }else {
            rlayoutCoinDraw.setVisibility(View.GONE);
        }

        // The recommendation list is rebuilt, and the page cached, as the last step.
        showDiscover(minePageEntity);
    }

}
