/*
 * Builds the life home screen as one RecyclerView. Its feed adapter carries two header views: an
 * icon/banner/ticker header and a nested recommendation list. The dynamic feed rows sit below
 * them. Banners are shown first from a per-language SharedPreferences JSON cache, then reloaded
 * from the network, and appear only once every banner image file exists locally. Hot events,
 * exchange rates, recommendations and feed pages arrive as LiveData from presenter and are
 * observed in loadData and onViewReady. Those observers and listeners use the views and adapters
 * that initView creates. Like requests mark feed positions as pending until a result callback
 * clears them and copies the new like state into the cached dynamic list. Sub pages replace
 * flContainer through the child fragment manager's back stack, and onBackPressedHandle pops them.
 */
package com.valvaza.news.mctlife.fragment;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valvaza.news.R;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.life.adapter.BottomIconAdapter;
import com.valvaza.news.life.adapter.LifeFeedAdapter;
import com.valvaza.news.life.adapter.MidIconAdapter;
import com.valvaza.news.life.adapter.RecommendAdapter;
import com.valvaza.news.life.adapter.TopIconAdapter;
import com.valvaza.news.event4.EmptyEvent;
import com.valvaza.news.event4.MessageEvent;
import com.valvaza.news.event4.ReleaseEvent;
import com.valvaza.news.event4.SyncEvent;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.life.viewmodel.LifeViewModel;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.LazyLoadFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctlife.entity.LifeRecommendation;
import com.valvaza.news.mctlife.widget.AutoScrollTextView;
import com.valvaza.news.mctlife.widget.DurationScroller;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctnews.list.fragment.NewsDynamicTopFragment;
import com.valvaza.news.mctnews.list.model.DynamicListCacheBean;
import com.valvaza.news.mctrelease.widget.ReleasePopupMenu;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.NewsJumper;
import com.valvaza.news.mctutils.RecyclerViewUtils2;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.common.helper.LocationHelper;
import com.valvaza.news.mvvm.common.manager.ValvazaCacheManager;
import com.valvaza.news.mvvm.common.widget.component.LifecycleHandler;
import com.valvaza.news.mvvm.module.life.adapter.LocalBannerAdapter;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event5.LogoutEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Typed on LifeViewModel; resetState supplies a fresh instance each time the base class asks for
 * one.
 */
public class LifeHomeFragment extends BaseFragment<LifeViewModel> {
    /**
     * Bound by ButterKnife; feedAdapter is attached to this list in initView, with headerView and
     * recommendRecycler added as its first two headers.
     */
    @BindView(R.id.rv_life)
    RecyclerView mRvLife;

    @BindView(R.id.topSearchView)
    TopSearchView mTopSearchView;

    /**
     * Inflated in initView and never attached to a parent directly; the banner pager, dots,
     * tickers and the three icon grids are all looked up inside it.
     */
    private LinearLayout headerView;
    private AutoScrollTextView moneyRateTextView;
    private RelativeLayout moneyRateLayout;

    /**
     * Gets a new LocalBannerAdapter on every displayBanners call; setupBannerPager swaps its
     * scroller before any adapter is set.
     */
    ViewPager bannerPager;
    /**
     * Stays visible until the first banner set is animated in. onNetWorkStateChangeEvent reads its
     * visibility to decide whether banners still need loading.
     */
    ImageView placeholdImage;
    private LinearLayout hotNewsContainer;
    private AutoScrollTextView hotNewsView;
    private LinearLayout dotsContainer;
    /**
     * One dot per banner, rebuilt by initDots; the i-th dot belongs to the i-th banner of the
     * current bannerAdapter.
     */
    private List<ImageView> dotViews;

    RecyclerView topIconRecycler;
    RecyclerView midIconRecycler;
    RecyclerView bottomIconRecycler;
    TopIconAdapter topIconAdapter;
    MidIconAdapter midIconAdapter;

    LifeFeedAdapter feedAdapter;
    private RecyclerView recommendRecycler;
    RecommendAdapter recommendAdapter;
    /**
     * The retry and loading views below are never added as rows; the state observers in loadData
     * install them as the empty view of their adapter.
     */
    private View recommendRetryView;
    private View feedRetryView;
    private View recommendLoadingView;
    private View feedLoadingView;

    private LocationHelper locationHelper;
    /**
     * Holds the location permission request subscription so onDestroy can dispose it.
     */
    private Disposable permissionDisposable;
    private String baseUrl = UrlManager.getInstance().getH5Url();
    private List<ImageView> imageViewList = new ArrayList<>();
    LocalBannerAdapter bannerAdapter;
    /**
     * Set by clearBannerCache and reset to false just before a banner reload in loadData and
     * onNetWorkStateChangeEvent.
     */
    boolean bannerNeedsRefresh;

    private long lastRequestTime = 0L;
    private float bannerScrollOffset = 0.0f;
    /**
     * Positions whose like or unlike request is in flight. Positions are added only if absent and
     * removed by value when a result arrives.
     */
    ArrayList<Integer> pendingPraisePositions = new ArrayList<>();   //正在点赞或者取消点赞的postion
    /**
     * Index whose like flag and count onDynamicPraised and onDynamicUnpraised copy from the
     * adapter into the cached dynamic list.
     */
    int lastPraisePosition;//上次点赞的postion

    /**
     * Message 0 on this handler drives banner auto-scroll through BannerAutoScrollCallback;
     * displayBanners cancels any pending message 0 and posts a new one.
     */
    LifecycleHandler lifecycleHandler = new LifecycleHandler(new BannerAutoScrollCallback(this) , this);

    /**
     * Each call starts a separate thread running BannerImageCacheTask on the given list; nothing
     * here keeps, joins or cancels it.
     */
    private void downloadBanners(List<LifeBannerEntity> banners) {
        new Thread(new BannerImageCacheTask(this, banners)).start();
    }

    /**
     * Stores the list as JSON under "life_head_banners_" plus the current language, the key
     * loadData reads back and clearBannerCache empties. It writes nothing when activity is null.
     */
    private void cacheBanners(List<LifeBannerEntity> banners) {
        if (activity == null) {
            return;
        }
        String json = JsonUtils.toJson(banners);
        SharedPrefUtils.saveUserString(activity, "life_head_banners_" + LanguageUtils.getCurrentLanguage(), json);
    }

    /**
     * 取消点赞
     */

    final void cancelPraise(int position) {
        // Offline, only an error message is shown; no request goes out and the position is not
        // marked pending.
        if(!NetworkUtils.isConnected(getActivity())){
            onError(AppUtils.getString(R.string.net_error));
            return;
        }
        int type = feedAdapter.getPraiseType(position);
        presenter.likeItem(type, feedAdapter.getDynamic(position).getMember_id(), false, 5, position);
        // A repeated tap on an item already pending does not add a second entry.
        if (!pendingPraisePositions.contains(position)) {
            pendingPraisePositions.add(position);
        }
    }

    /**
     * Marks the dot at index as selected and every other dot as unselected. With 3 banners and
     * index 1, dots 0 and 2 get bg_dot_unselected and dot 1 gets bg_dot. An index outside
     * 0..count-1 leaves all dots unselected.
     */
    final void updateDotIndicator(int index) {
        if (dotViews == null || dotViews.isEmpty()) {
            return;
        }
        // Loops over the adapter's banner count rather than dotViews.size(); initDots builds the
        // list from that same count, so the two agree after each displayBanners.
        for (int i = 0; i < bannerAdapter.getBannerCount(); i++) {
            ImageView dotView = dotViews.get(i);
            if (index == i) {
                dotView.setImageResource(R.drawable.bg_dot);
            } else {
                dotView.setImageResource(R.drawable.bg_dot_unselected);
            }
        }
    }

    /**
     * Rebuilds the dot row from scratch, one unselected dot per banner with a 3dp right margin.
     */
    private void initDots() {
        dotsContainer.removeAllViews();
        dotViews = new ArrayList<>();
        for (int i = 0; i < bannerAdapter.getBannerCount(); i++) {
            ImageView imageView = new ImageView(activity);
            imageView.setImageResource(R.drawable.bg_dot_unselected);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, AppUtils.dpToPx(3), 0);
            dotsContainer.addView(imageView, layoutParams);
            dotViews.add(imageView);
        }
        // A single banner hides the row. With zero banners the size is 0, so the container is set
        // VISIBLE but holds no dots.
        if (dotViews.size() == 1) {
            dotsContainer.setVisibility(View.GONE);
        } else {
            dotsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces ViewPager's private mScroller field through reflection with a DurationScroller, so
     * page changes animate over 1000 ms with a linear-out-slow-in curve.
     */
    private void setupBannerPager() {
        try {
            Class pvClazz = Class.forName("androidx.viewpager.widget.ViewPager");
            Field f = pvClazz.getDeclaredField("mScroller");

            DurationScroller scroller = new DurationScroller(getContext(),
                    new LinearOutSlowInInterpolator());
            scroller.setDuration(1000);
            f.setAccessible(true);
            f.set(bannerPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(e);
        }

        bannerPager.addOnPageChangeListener(new BannerPageChangeListener(this));
    }

    /**
     * Asks for both storage permissions at once; PermissionCallback receives the result.
     */
    final void requestStoragePermission() {
        requestPermissionsWithCallback(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionCallback(this));
    }

    /**
     * Public entry for a fresh banner list; it only starts the image download thread and does not
     * display anything itself.
     */
    public void refreshBanners(List<LifeBannerEntity> banners) {
        downloadBanners(banners);
    }

    @Override
    public void initView(View view) {
        mRvLife.setLayoutManager(new LinearLayoutManager(getActivity()));
        headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_life_home_icon_container, mRvLife, false);

        moneyRateTextView = (AutoScrollTextView) headerView.findViewById(R.id.autoScrollTextView);
        moneyRateLayout = (RelativeLayout) headerView.findViewById(R.id.rl_money_rate);

        midIconRecycler = (RecyclerView) headerView.findViewById(R.id.rv_mid_icon);

        bottomIconRecycler = (RecyclerView) headerView.findViewById(R.id.rv_bottom_icon);

        mTopSearchView.setPageType("生活导航页");

        List<Fragment> topRecyclerPager = new ArrayList<>();
        topRecyclerPager.add(LifeTopIconFragment.newInstance(LifeTopIconFragment.VIEW_TYPE_ONE));
        // A second top-icon page is created only when more than 8 top icons are configured; with 8
        // or fewer, or a null list, there is one page.
        if(null != LayoutConfigMore.getTopLifeIconLayoutCategoryListBean() && LayoutConfigMore.getTopLifeIconLayoutCategoryListBean().size() > 8){
            topRecyclerPager.add(LifeTopIconFragment.newInstance(LifeTopIconFragment.VIEW_TYPE_TWO));
        }

        topIconRecycler = (RecyclerView) headerView.findViewById(R.id.rv_top_icon);
        // The top icons use a 4-column grid, the middle icons 5 columns and the bottom icons 2.
        // All three lists come from static LayoutConfigMore data.
        topIconRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        topIconAdapter = new TopIconAdapter(getActivity());
        topIconRecycler.setAdapter(topIconAdapter);
        topIconAdapter.setOnItemClickListener(new FirstLevelClickListener(this));
        topIconAdapter.setNewData(LayoutConfigMore.getTopLifeIconLayoutCategoryListBean());

        midIconRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        midIconAdapter = new MidIconAdapter(activity);
        midIconAdapter.setOnItemClickListener(new SecondLevelClickListener(this));
        midIconRecycler.setAdapter(midIconAdapter);
        midIconAdapter.setNewData(LayoutConfigMore.getMidLifeIconLayoutCategoryListBean());

        bottomIconRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        BottomIconAdapter bottomIconAdapter = new BottomIconAdapter(activity);
        // The bottom listener is given its own adapter, unlike the top and middle listeners.
        bottomIconAdapter.setOnItemClickListener(new SpecialFunctionClickListener(this, bottomIconAdapter));
        bottomIconRecycler.setAdapter(bottomIconAdapter);
        bottomIconAdapter.setNewData(LayoutConfigMore.getThirdLifeIconLayoutCategoryListBean());

        // 动态
        feedAdapter = new LifeFeedAdapter();
        feedAdapter.setLoadMoreView(new LoadMoreView2());
        // The feed adapter is bound to mRvLife before the headers are added, so headerView and the
        // recommendation list render above the feed rows.
        feedAdapter.bindToRecyclerView(mRvLife);

        recommendRecycler = (RecyclerView) LayoutInflater.from(getActivity()).inflate(R.layout.rv_life_recommendation, mRvLife, false);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter(null);
        recommendAdapter.bindToRecyclerView(recommendRecycler);

        // Header index 0 is the icon/banner header and index 1 the recommendation list, which
        // fixes their vertical order.
        feedAdapter.addHeaderView(headerView, 0);
        feedAdapter.addHeaderView(recommendRecycler, 1);

        // Keeps headers on screen while an empty view (loading or retry) is shown, instead of
        // showing the empty view alone.
        recommendAdapter.setHeaderAndEmpty(true);
        feedAdapter.setHeaderAndEmpty(true);

        // 重新获取
        recommendRetryView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_life_feed_list_retry, recommendRecycler, false);
        feedRetryView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_life_feed_list_retry, mRvLife, false);
        // Each retry view reloads only its own list: recommendations or dynamics.
        recommendRetryView.setOnClickListener(v -> presenter.refreshRecommendations());
        feedRetryView.setOnClickListener(v -> presenter.refreshDynamics());

        recommendLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_life_feed_loading, recommendRecycler, false);
        feedLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_life_feed_loading, mRvLife, false);

        // 汇率 Onclick
        final View.OnClickListener moneyRateOnClickListener = v -> {
            LifeItemActivity.start(getActivity(), UrlManager.getInstance().getH5Url() + "/rate");
            BehaviourManager.getInstance().getBehaviour().initData(1, "生活首页/今日汇率", "");
            BehaviourManager.getInstance().getBehaviour().postBehaviour(getActivity());
            BehaviourTracker.onEvent(getActivity(), "btn_home_exchange");
        };
        moneyRateLayout.setOnClickListener(moneyRateOnClickListener);
        moneyRateTextView.setOnItemClickListener(position -> {
            moneyRateOnClickListener.onClick(null);
        });
        bannerPager = (ViewPager) headerView.findViewById(R.id.vpHead);
        dotsContainer = (LinearLayout) headerView.findViewById(R.id.llDots);
        placeholdImage = (ImageView) headerView.findViewById(R.id.ivPlaceHolder);
        ImageLoader.loadDrawable(activity, getResources().getDrawable(R.mipmap.bg_life_banner_default), placeholdImage, R.mipmap.ic_default);
        // Must run after bannerPager is looked up just above, since it writes into that pager.
        setupBannerPager();
        hotNewsContainer = (LinearLayout) headerView.findViewById(R.id.rl_hot_news);
        hotNewsView = (AutoScrollTextView) headerView.findViewById(R.id.autoScrollTextView_hot_news);
        // Clicks on child views inside feed rows go to DynamicChildClickListener; whole-row clicks
        // are wired later in loadData.
        feedAdapter.setOnItemChildClickListener(new DynamicChildClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (LayoutConfigMore.defaultLifeIconLayoutCategoryListBean.isEmpty()) {
            Schedulers.io().scheduleDirect(LayoutConfigMore::initDefaultLifeIconLayoutCategoryListBean);
        }
    }

    //返回动态页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackDynamicEvent(LoginEvent event) {
        LogoutEvent.post();
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flContainer, new NewsDynamicTopFragment()).addToBackStack(LazyLoadFragment.TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onBackPressedHandle() {
        super.onBackPressedHandle();
        if (getActivity() == null || !isAdded()) {
            return false;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        if (moneyRateTextView != null) {
            moneyRateTextView.stopScroll();
        }
        if (hotNewsView != null) {
            hotNewsView.stopScroll();
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLifeNewsMoreEvent(MessageEvent event) {
        if (event.getCode() > 0) {
            switch (event.getCode()) {
                case 1:
                    openPage("/houseIndex");
                    break;
                case 2:
                    openPage("/merchantIndex");
                    break;
                case 3:
                    openPage("/recruitIndex");
                    break;
                case 4:
                    openPage("/liveshopIndex");
                    break;
                case 5:
                    openPage("/discountsIndex");
                    break;
            }

        } else {
            if (!TextUtils.isEmpty(event.getMessage())) {
                openPage(event.getMessage());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        if (event.isAvailable() && placeholdImage.getVisibility() == View.VISIBLE) {
            if (bannerNeedsRefresh) {  //网络恢复为正常状态
                bannerNeedsRefresh = false;
            }
            presenter.loadBanners();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLifeEvent(SyncEvent event) {
        if (mRvLife != null && !RecyclerViewUtils2.isAtTop(mRvLife)) {
            mRvLife.scrollToPosition(0);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseEvent(ReleaseEvent event) {
        if (ReleasePopupMenu.getInstance().isShowing()) {
            return;
        }
        switch (event.getValue()) {
            case 1:
                ReleasePopupMenu.getInstance().launchRelease(getActivity(), 4, getActivity().findViewById(R.id.iv_top_release));
                break;
            case 2:
                ReleasePopupMenu.getInstance().launchRelease(getActivity(), 9, getActivity().findViewById(R.id.iv_top_release));
                break;
            case 3:
                ReleasePopupMenu.getInstance().launchRelease(getActivity(), 5, getActivity().findViewById(R.id.iv_top_release));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EmptyEvent.post();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life_home;
    }

    /**
     * Lets another component drop a pending like position without updating the adapter or cache.
     */
    public void clearPendingPosition(int position) {
        if (pendingPraisePositions.contains(position)) {
            // Integer.valueOf forces remove(Object); passing the int would call remove(int) and
            // delete by list index instead of by value.
            pendingPraisePositions.remove(Integer.valueOf(position));
        }
    }

    @Override
    public void onViewReady() {
        feedAdapter.setOnLoadMoreListener(() -> presenter.loadMoreDynamics(feedAdapter.getLastId()), mRvLife);
        presenter.getLikeResult().observe(this, new LoadStateObserver(this));
    }

    @Override
    protected void loadData() {
        List<LifeBannerEntity> caches = JsonUtils.fromJsonType(
                SharedPrefUtils.getUserString(getContext(),
                        "life_head_banners_" + LanguageUtils.getCurrentLanguage()),
                new BannerListTypeToken(this).getType());
        if (caches != null && !caches.isEmpty()) {
            displayBanners(caches, false);
        }
        if (NetworkUtils.isConnected(getContext())) {
            if (bannerNeedsRefresh) {
                bannerNeedsRefresh = false;
            }
            presenter.loadBanners();
        }

        //每次刷新顶部banner
        presenter.getBanners().observe(this, new BannerListObserver(this));

        locationHelper = new LocationHelper(getActivity());
        // Everything in the subscribe block, from hot events and rates to click listeners,
        // recommendations and feed loading, starts only after the location permission dialog is
        // answered. That holds whether or not permission is granted.
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // A location fetch happens only with permission; the rest of the block
                        // runs regardless.
                        locationHelper.getLocation(new LocationCallback(this), false);
                    }

                    ///--请求热点数据
                    presenter.loadHotEvents().observe(this, dataListBeans -> {
                        // An empty or null hot-event list hides the whole row. One item and
                        // several items share the same text style and differ only in still time.
                        if (dataListBeans == null || dataListBeans.size() == 0) {
                            hotNewsContainer.setVisibility(View.GONE);
                        } else {
                            hotNewsContainer.setVisibility(View.VISIBLE);
                            hotNewsView.setTextMaxLine(2);
                            if (HotEvent.DataListBean.getLifeStrings(dataListBeans).size() == 1) {
                                hotNewsView.setTextStyle(15, 0, activity.getResources().getColor(R.color.common_text_black), true);
                                hotNewsView.setTextStillTime(-1);
                            } else {
                                hotNewsView.setTextStyle(15, 0, activity.getResources().getColor(R.color.common_text_black), true);
                                hotNewsView.setTextStillTime(4500);
                            }
                            hotNewsView.setTextList(HotEvent.DataListBean.getLifeStrings(dataListBeans));
                            hotNewsView.startScroll();
                            hotNewsView.setOnItemClickListener(new HotEventClickListener(this, dataListBeans));
                        }
                    });

                    //汇率
                    presenter.loadMoneyRates().observe(this, dataListBeans -> {
                        if (dataListBeans == null || dataListBeans.size() == 0) {
                            moneyRateLayout.setVisibility(View.GONE);
                        } else {
                            moneyRateLayout.setVisibility(View.VISIBLE);
                            moneyRateTextView.setTextStillTime(4500);
                            // One rate and several rates differ in still time and in the last
                            // style flag; the 4500 set just above is overwritten in both branches.
                            if (dataListBeans.size() == 1) {
                                moneyRateTextView.setTextStyle(15, 0, -1, true);
                                moneyRateTextView.setTextStillTime(-1);
                            } else {
                                moneyRateTextView.setTextStyle(15, 0, -1, false);
                                moneyRateTextView.setTextStillTime(4500);
                            }
                            moneyRateTextView.setTextList(dataListBeans);
                            moneyRateTextView.startScroll();
                        }
                    });

                    // 点击item
                    feedAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Ignores negative positions before reading the dynamic.
                        if (position < 0) {
                            return;
                        }
                        UserDynamicBean.DynamicListBean dynamicBean = feedAdapter.getDynamic(position);

                        // An is_dynamic of 0 marks a news item and is routed through NewsJumper.
                        // Otherwise dynamic_type 11 opens the detail page, 12 opens the video
                        // page, and other types do nothing.
                        if (dynamicBean.getIs_dynamic() == 0) {
                            NewsJumper.dispatchListItem(new ChannelListBean(
                                    dynamicBean.getNews_id(), dynamicBean.getNews_type(), dynamicBean.getNews_title(), -1, ""
                            ), getActivity(), false, 6);
                        } else {
                            switch (dynamicBean.getDynamic_type()) {
                                case 11:
                                    DetailNavigator.openDynamicDetail(getActivity(), dynamicBean.getDynamic_action_id(), false, position);
                                    break;
                                case 12:
                                    int width = dynamicBean.getWidth();
                                    int height = dynamicBean.getHeight();
                                    // Horizontal when the video is not taller than it is wide. For
                                    // example, 1280x720 and 720x720 give true, and 720x1280 gives
                                    // false.
                                    boolean showHorizontal = height > width ? false : true;
                                    DetailNavigator.openDynamicVideoAt(getActivity(), dynamicBean.getDynamic_action_id() + "", false, position, showHorizontal);
                                    break;
                            }
                        }
                    });

                    recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The recommendation list mixes LifeRecommendation section rows with
                        // CardInfo rows, and any row that is not a section is cast to CardInfo.
                        // The "more" tracking event name is built from the channel of the
                        // section's first card, so that list must not be empty.
                        if (adapter.getData().get(position) instanceof LifeRecommendation) {
                            LifeRecommendation recommendation = (LifeRecommendation) adapter.getData().get(position);
                            if (recommendation != null) {
                                BehaviourManager.getInstance().getBehaviour().initData(1,
                                        String.format(AppUtils.getString(R.string.life_page), recommendation.getTitle()), "更多");
                                BehaviourManager.getInstance().getBehaviour().postBehaviour(getActivity());
                                BehaviourTracker.onEvent(getActivity(), BehaviourTracker.getChannelEventName(recommendation.getList().get(0).getChannelId()) + "_more");
                                openPage(recommendation.getLink());
                            }
                        } else {
                            LifeRecommendation.CardInfo cardInfo = (LifeRecommendation.CardInfo) adapter.getData().get(position);
                            if (cardInfo != null) {
                                BehaviourManager.getInstance().getBehaviour().initData(1,
                                        String.format(AppUtils.getString(R.string.life_page), cardInfo.getParentTitle()), cardInfo.getId());
                                BehaviourManager.getInstance().getBehaviour().postBehaviour(getActivity());
                                // The card's channel id string is parsed as an Integer to choose
                                // the detail page type.
                                DetailNavigator.openDetailByType(getActivity(), Integer.valueOf(cardInfo.getChannelId()), cardInfo.getId());
                            }
                        }
                    });

                    recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        // Only the banner card inside a section row reacts to child clicks; it
                        // records the click and opens the section link.
                        if (adapter.getData().get(position) instanceof LifeRecommendation) {
                            LifeRecommendation recommendation = (LifeRecommendation) adapter.getData().get(position);
                            switch (view.getId()) {
                                case R.id.card_view_banner:
                                    BehaviourManager.getInstance().getBehaviour().initData(1,
                                            String.format(AppUtils.getString(R.string.life_page), recommendation.getTitle()), "banner");
                                    BehaviourManager.getInstance().getBehaviour().postBehaviour(getActivity());
                                    openPage(recommendation.getLink());
                                    break;
                            }
                        }
                    });


                    // Recommendations replace the whole list on each emission, while dynamics are
                    // appended. Each emitted page, first or load-more, adds rows below the
                    // existing ones.
                    presenter.loadRecommendations().observe(this, recommendations -> recommendAdapter.setNewData(recommendations));

                    //获取普通动态
                    presenter.loadDynamics().observe(this, dynamicList -> feedAdapter.addData(dynamicList));

                    // Only LOADING and FAILED change the recommendation empty view; other states
                    // leave it as is.
                    presenter.getRecommendState().observe(this, adapterState -> {
                        switch (adapterState) {
                            case LOADING:
                                recommendAdapter.setEmptyView(recommendLoadingView);
                                break;

                            case FAILED:
                                recommendAdapter.setEmptyView(recommendRetryView);
                                break;
                        }
                    });
                    // The first two states swap the feed's empty view, and the MORE states drive
                    // the adapter's load-more footer.
                    presenter.getDynamicState().observe(this, adapterState -> {
                        switch (adapterState) {
                            case LOADING:
                                feedAdapter.setEmptyView(feedLoadingView);
                                break;

                            case FAILED:
                                feedAdapter.setEmptyView(feedRetryView);
                                break;

                            case NO_MORE:
                                feedAdapter.loadMoreEnd();
                                break;

                            case LOADING_MORE:
                                feedAdapter.loadMoreLoading();
                                break;

                            case FAILED_MORE:
                                feedAdapter.loadMoreFail();
                                break;

                            case FINISH_MORE:
                                feedAdapter.loadMoreComplete();
                                break;
                        }
                    });
                });
        //请求广告icon
        presenter.loadAdIcons().observe(this, entityList -> {
            if (entityList != null && entityList.size() > 0) {
                for (AdIconEntity entity : entityList) {
                    if (entity.getCategory() == 0) {
                        List<AdIconEntity.TypeListBean> typeListBeans = entity.getTypeList();
                        for (AdIconEntity.TypeListBean listBean : typeListBeans) {
                            if (listBean.getRating() == 1) {
                                Map<Integer, String> map = new HashMap<>();
                                List<AdIconEntity.TypeListBean.RatingListBean> adIcons = listBean.getRatingList();
                                for (AdIconEntity.TypeListBean.RatingListBean bean : adIcons) {
                                    // Sort is one-based. Sort 1 maps to index 0 and sort 3 to
                                    // index 2, and a repeated sort keeps the later entry.
                                    map.put(bean.getSort() - 1, bean.getAdvertisingContent());
                                }
                                if (null != topIconAdapter) {
                                    topIconAdapter.setAdContents(map);
                                }
                            }
                            if (listBean.getRating() == 2) {
                                Map<Integer, String> map = new HashMap<>();
                                List<AdIconEntity.TypeListBean.RatingListBean> adIcons = listBean.getRatingList();
                                for (AdIconEntity.TypeListBean.RatingListBean bean : adIcons) {
                                    map.put(bean.getSort() - 1, bean.getAdvertisingContent());
                                }
                                if (null != midIconAdapter) {
                                    midIconAdapter.setAdContents(map);
                                }
                            }
                        }
                    }
                }

            }
        });
    }


    /**
     * Empties the cached banner JSON for the current language and shows the placeholder again. The
     * visible placeholder makes the next available-network event request banners again.
     */
    public void clearBannerCache() {
        SharedPrefUtils.saveUserString(activity, "life_head_banners_" + LanguageUtils.getCurrentLanguage(), "");
        placeholdImage.setVisibility(View.VISIBLE);
        bannerNeedsRefresh = true;
    }

    @Override
    protected LifeViewModel resetState() {
        return new LifeViewModel(new ValvazaCacheManager());
    }

    /**
     * Applies a successful like to the adapter, clears the pending mark, then rewrites the shared
     * dynamic-list cache. It copies the like flag and count of the item at lastPraisePosition from
     * the adapter and stamps the current save time.
     */
    public void onDynamicPraised(int position) {
        feedAdapter.praiseItem(position);
        if (pendingPraisePositions.contains(position)) {
            pendingPraisePositions.remove(Integer.valueOf(position));
        }
        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(
                SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getCurrentLanguage())
                , DynamicListCacheBean.class);
        // Skips the cache write when nothing is cached or the cached list is shorter than position
        // + 1.
        if (dynamicListCacheBean != null && dynamicListCacheBean.getListBeans().size() > position) {
            dynamicListCacheBean.getListBeans().get(lastPraisePosition).setIs_praise(feedAdapter.getDynamic(lastPraisePosition).isIs_praise());
            dynamicListCacheBean.getListBeans().get(lastPraisePosition).setPraise_count(feedAdapter.getDynamic(lastPraisePosition).getPraise_count());
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getCurrentLanguage()
                    , JsonUtils.toJson(dynamicListCacheBean));
        }
    }

    /**
     * Same cache write-back as onDynamicPraised, run after the adapter applies an unlike.
     */
    public void onDynamicUnpraised(int position) {
        feedAdapter.unpraiseItem(position);
        if (pendingPraisePositions.contains(position)) {
            pendingPraisePositions.remove(Integer.valueOf(position));
        }
        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(
                SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getCurrentLanguage())
                , DynamicListCacheBean.class);
        if (dynamicListCacheBean != null && dynamicListCacheBean.getListBeans().size() > position) {
            dynamicListCacheBean.getListBeans().get(lastPraisePosition).setIs_praise(feedAdapter.getDynamic(lastPraisePosition).isIs_praise());
            dynamicListCacheBean.getListBeans().get(lastPraisePosition).setPraise_count(feedAdapter.getDynamic(lastPraisePosition).getPraise_count());
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getCurrentLanguage()
                    , JsonUtils.toJson(dynamicListCacheBean));
        }
    }

    public void shareDynamic(int position) {
        UserDynamicBean.DynamicListBean dynamicListBean = feedAdapter.getShareDynamic(position);
        // Uses the first thumbnail, or an empty string when there is none.
        String thumb = dynamicListBean.getDynamic_thumbArr().size() > 0 ? dynamicListBean.getDynamic_thumbArr().get(0) : "";
        ShareRequestBean shareEntity = new ShareRequestBean(AppUtils.getString(R.string.dynamic_share),
                dynamicListBean.getReview_content(), thumb, dynamicListBean.getShare_link());
        // The dialog is keyed by the item's news id, and its result goes to ShareDialogCallback.
        ShareDialog dialog = new ShareDialog(getActivity(), dynamicListBean.getNews_id(), shareEntity, new ShareDialogCallback(this));
        dialog.show();
    }

    /**
     * 动态list 点赞
     */
    final void praiseDynamic(int position) {
        if(!NetworkUtils.isConnected(getActivity())){
            onError(AppUtils.getString(R.string.net_error));
            return;
        }
        int type = feedAdapter.getPraiseType(position);
        presenter.likeItem(type, feedAdapter.getDynamic(position).getMember_id(), true, 5, position);
        if (!pendingPraisePositions.contains(position)) {
            pendingPraisePositions.add(position);
        }
    }

    /**
     * Opens a LifeFragment for the last path segment on the child back stack. It does nothing when
     * detached or when the path is empty.
     */
    private void openPage(String itemName) {
        if (getActivity() == null || !isAdded() || TextUtils.isEmpty(itemName)) {
            return;
        }
        // Keeps everything from the last '/' onward, so "/a/houseIndex" becomes "/houseIndex". The
        // path must contain a '/'.
        String route = itemName.substring(itemName.lastIndexOf("/"), itemName.length());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransactionReplace = fragmentManager.beginTransaction();
        fragmentTransactionReplace.replace(R.id.flContainer, LifeFragment.newInstance(route)).addToBackStack(LazyLoadFragment.TAG);
        fragmentTransactionReplace.commitAllowingStateLoss();
    }

    /**
     * Shows a banner set only when every entry has an existing local image file; a single missing
     * file aborts the whole update.
     */
    final void displayBanners(List<LifeBannerEntity> banners, boolean updateCaches) {
        for (int i = 0; i < banners.size(); i++) {
            if (banners.get(i).getFile() == null || !banners.get(i).getFile().exists()) {
                // 有一个文件不存在, 就不展示
                return;
            }
        }

        // The slide animation runs only on the first display: the placeholder moves out to the
        // left while the pager slides in from the right, both over 900 ms. Later updates swap the
        // adapter without animation.
        if (bannerAdapter == null) {
            Animation topAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -(1f), Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            topAnimation.setDuration(900);
            topAnimation.setAnimationListener(new HideAnimationListener(this));
            if (placeholdImage != null) {
                placeholdImage.startAnimation(topAnimation);
            }
            Animation bannerAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, (1f),
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            bannerAnimation.setDuration(900);
            bannerPager.startAnimation(bannerAnimation);
        }
        bannerAdapter = new LocalBannerAdapter(activity, banners);
        bannerPager.setAdapter(bannerAdapter);
        initDots();
        // With more than one banner, the pager starts far into the adapter (3 banners give item
        // 3000) so it can be swiped both ways. Auto-scroll restarts with message 0 after 3000 ms.
        if (banners.size() > 1) {
            bannerPager.setCurrentItem(banners.size() * 1000);  //设置viewpager无限轮播
            lifecycleHandler.removeMessages(0);
            lifecycleHandler.sendEmptyMessageDelayed(0, 3000);
        }
        // Only network results are written back; cached banners shown from loadData pass false.
        if (updateCaches) {
            cacheBanners(banners);
        }
    }
}
