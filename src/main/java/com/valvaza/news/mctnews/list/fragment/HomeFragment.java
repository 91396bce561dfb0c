/*
 * Hosts the news home screen: a tab strip and ViewPager over the user's channels, plus a search
 * bar and a channel-settings button. Channels are first read from the local LitePal store through
 * ChannelUtils. When that list is empty, ChannelPresenter fetches them and calls back
 * showMyChannels, showChannelChanges or showRecommendChannels, which sync the results into the
 * database (partly on an io thread) and rebuild the pager. EventBus events for login, channel
 * choice, network reconnection and locale changes clear caches, reload channels or start
 * UpdateChannelService. Each rebuild runs releasePagerAdapter then setupViewPager, and all these
 * paths share channelList, recommendChannels and pagerAdapter.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.R;
import com.valvaza.news.event.ChannelChangeEvent;
import com.valvaza.news.event.ExpireRefreshEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.LoginStateUtil;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.RefreshNewsEvent;
import com.valvaza.news.channel.adapter.ChannelPagerAdapter;
import com.valvaza.news.channel.presenter2.ChannelPresenter;
import com.valvaza.news.channel.view2.ChannelView;
import com.valvaza.news.events2.EmptyEvent;
import com.valvaza.news.hotevent.HotEventConfig;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode;
import com.valvaza.news.mctchannel.bean.ChannelBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;
import com.valvaza.news.mctchannel.service.UpdateChannelService;
import com.valvaza.news.mctdb.ChannelRecord;
import com.valvaza.news.mctnews.bean.PopGuideEntity;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CacheManager3;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeFragment extends BaseFragment<ChannelPresenter> implements ChannelView {
    @BindView(R.id.ll_head)
    RelativeLayout ll_head;

    @BindView(R.id.news_app_bar_layout)
    AppBarLayout mNewsAppBarLayout;
    @BindView(R.id.iv_channel)
    ImageView mIvChannel;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.topSearchView)
    TopSearchView mTopSearchView;
    @BindView(R.id.rl_home_container)
    RelativeLayout mRlHomeContainer;


    @BindView(R.id.tabLayout)
    XColorTrackTabLayout mTabLayout;
    @BindView(R.id.rlParent)
    RelativeLayout rlParent;


    List<ChannelBean> channelList;
    private List<PopGuideEntity> popGuides;   //新闻页弹窗数据
    List<ChannelBean> recommendChannels = new ArrayList<>();
    /**
     * Stays 1 until releasePagerAdapter first runs; while it is 1, locale events are recorded for
     * setupViewPager.
     */
    int initialLoad = 1;
    int selectPosition = 0;
    int selectedChannelId;
    /**
     * Count of fixed channels, taken from the adapter on each setupViewPager and passed to the tab
     * layout.
     */
    int fixedChannelSize = 0;
    private int tabClickCount = 0;
    private CompositeDisposable disposables = new CompositeDisposable();
    boolean pendingRefresh = false;


    private boolean popGuideAllowed = true;    //控制当前页面是否可以显示引导页标识
    boolean guideShown;
    private ChannelPagerAdapter pagerAdapter;      //频道适配器
    private ViewPager.OnPageChangeListener pageChangeListener;
    private List<ChannelRecord> channelRecords;

    /**
     * Inflates a fresh view_toast on every call and shows it with the warning icon and the
     * already_last text.
     */
    final void showLastChannelToast() {
        View toastView = LayoutInflater.from(getActivity()).inflate(R.layout.view_toast, null);
        ((ImageView) toastView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.ic_warn);
        ((TextView) toastView.findViewById(R.id.tv_text)).setText(AppUtils.getString(R.string.already_last));
        new CustomToast(getActivity(), toastView, 0).show();
    }

    /**
     * Same as showLastChannelToast, but with the already_first text.
     */
    final void showFirstChannelToast() {
        View toastView = LayoutInflater.from(getActivity()).inflate(R.layout.view_toast, null);
        ((ImageView) toastView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.ic_warn);
        ((TextView) toastView.findViewById(R.id.tv_text)).setText(AppUtils.getString(R.string.already_first));
        new CustomToast(getActivity(), toastView, 0).show();
    }

    /**
     * 频道编辑保存后,写入数据库并通知后台更新频道
     */
    final void onChannelEditSaved() {
        CustomToast.showSuccess(getContext(), R.string.operation_success);
        // Zeroes the stored channel cache time, the same key that syncMyChannels sets to the
        // current time after a successful sync.
        SharedPrefUtils.saveUserLong(AppUtils.getAppContext(), "channel_cache_time", 0L);
        // Saves channelList and recommendChannels for the current language before the service is
        // started.
        saveChannelsToDb();
        Intent updateChannelIntent = new Intent(getContext(), UpdateChannelService.class);
        getActivity().startService(updateChannelIntent);
    }

    /**
     * 查找频道在我的频道列表中的位置,找不到返回 -1
     */
    final int indexOfChannel(int channelId) {
        // Linear scan that returns the first match, so duplicates resolve to the lowest index. For
        // example, ids [3, 7, 9] with channelId 7 return 1. channelList must not be null.
        for (int i = 0; i < channelList.size(); i++) {
            if (channelId == channelList.get(i).getChannel_id()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initView(View view) {
        AppUtils.setViewHeightToStatusBar(activity, view.findViewById(R.id.pin_toolbar));
        // The tab layout and the search view are given the same page name.
        mTabLayout.setmParentChannel("资讯");
        mTabLayout.setColorTabListener(new ChannelTabListener(this));
        mTopSearchView.setPageType("资讯");
        //启动模块行为管理器
        BehaviourManager.getInstance().initDefault();
        //检测后台数据
        updateChannelsIfNeeded();
    }

    public void onRepeatTabClick() {
        // 每点击两次触发一次
        if (++tabClickCount % 2 == 0) {
            // tabClickCount is never reset in this class, so searches run on the 2nd, 4th, 6th…
            // repeat click; the 3rd click makes it 3 and does nothing.
            mTopSearchView.onSearch();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseChannelEvent(ChannelChangeEvent event) {
        // A refresh rebuilds the pager from the event's list and passes false, so setupViewPager
        // does not jump to selectPosition.
        if (event.isNeedRefresh()) { //需要刷新fragment
            channelList = event.getChannelList();
            releasePagerAdapter();
            setupViewPager(false);
            pagerAdapter.notifyDataSetChanged();
        }
        // The position indexes channelList as it now stands, so after a refresh it refers to the
        // new list and must be within its range. selectedChannelId records that channel's id.
        if (event.getSelectPosition() != -1) { //切换到指定的频道
            mViewPager.setCurrentItem(event.getSelectPosition());
            selectedChannelId = channelList.get(event.getSelectPosition()).getChannel_id();
        }

    }

    @Override
    public void onDestroy() {
        // Drops pending sync subscriptions so their main-thread callbacks no longer run after the
        // fragment is destroyed.
        disposables.clear();
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocaleChangeReceiver(HotEventConfig event) {
        if (initialLoad == 1) { //在初始化时接受到任何的locale改变事件
            // Only events that arrive before the first releasePagerAdapter set this flag, which
            // setupViewPager later reads to defer tab setup.
            SharedPrefUtils.saveUserBoolean(getContext(), "LocaleChanged", true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Resets the cache time, all ChannelRecord rows for every language, CacheManager3 and the
        // news_cache preferences file, then reloads channels from scratch.
        SharedPrefUtils.saveUserLong(AppUtils.getAppContext(), "channel_cache_time", 0L);
        LitePal.deleteAll(ChannelRecord.class);
        CacheManager3.getInstance(getContext()).clear();
        SharedPrefUtils.clearPreferencesFile(getContext(), "news_cache");    //清空新闻列表缓存
        channelList = null;
        loadChannels();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Only a reconnect does work here: the service is started with network_reconnecting set
        // and the search hints are fetched again. Disconnects are ignored.
        if (event.isConnected()) {
            Intent updateChannelIntent = new Intent(getContext(), UpdateChannelService.class);
            updateChannelIntent.putExtra("network_reconnecting", true);
            getActivity().startService(updateChannelIntent);
            mTopSearchView.getGuessWords();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsListFragmentResumeEvent(EmptyEvent event) {
        // A resumed news list asks for a guide; showPopGuide decides on its own whether one may
        // appear.
        showPopGuide();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The need_update_channel flag is set back to false before the reload, so each time the
        // flag is set the channels reload once.
        if (SharedPrefUtils.getUserBoolean(getContext(), "need_update_channel", false)) {
            SharedPrefUtils.saveUserBoolean(getContext(), "need_update_channel", false);
            SharedPrefUtils.saveUserLong(AppUtils.getAppContext(), "channel_cache_time", 0L);
            LitePal.deleteAll(ChannelRecord.class);
            CacheManager3.getInstance(getContext()).clear();
            channelList = null;
            loadChannels();
        }
        // Runs on every resume; the tag is "" when no pager has been built yet.
        ExpireRefreshEvent.instance.refresh(getCurrentChannelTag());
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateChannelListEvent(LoginStateUtil event) {
        // Same reset as onLoginEvent, except the news_cache preferences file is kept.
        SharedPrefUtils.saveUserLong(AppUtils.getAppContext(), "channel_cache_time", 0L);
        LitePal.deleteAll(ChannelRecord.class);
        CacheManager3.getInstance(getContext()).clear();
        channelList = null;
        loadChannels();
    }

    @Override
    public View getStateViewTarget() {
        return mRlHomeContainer;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewReady() {
        stateView.setOnRetryClickListener(new HomeRetryListener(this));
        mIvChannel.setOnClickListener(new ChannelSettingsClickListener(this));
        mTopSearchView.setTopClickListener(new HomeTopSearchListener(this));
        mNewsAppBarLayout.addOnOffsetChangedListener(new GuideRemoveListener(this));
    }

    @Override
    public void showChannelEmpty() {

        // Falls back to stored records when the presenter reports no channels; the result is also
        // kept in channelRecords.
        channelRecords = LitePal.findAll(ChannelRecord.class);
        if (channelRecords == null || channelRecords.isEmpty()) {
            showRetryView();
        } else {
            List<ChannelBean> channels = new ArrayList<>();
            for (ChannelRecord record : channelRecords) {
                // Keeps only rows marked as mine for the current language. A store holding only
                // other languages' rows therefore still ends in the retry view.
                if (record.isMy() && record.getLanCode() == LanguageUtils.getCurrentLanguage()) {
                    channels.add(ChannelBean.getChannelBeanFromChannelRecord(record));
                }
            }

            if (channels.isEmpty()) {
                showRetryView();
            } else {
                // Goes through the same showMyChannels path as a server response, which also
                // requests recommended channels.
                showMyChannels(new MyChannelBean(channels));
            }
        }
    }


    @Override
    protected void loadData() {
        mTopSearchView.getGuessWords();
        // Loading is shown until loadChannels switches to content when local channels exist;
        // otherwise a presenter callback changes the state.
        stateView.showLoading();
        loadChannels();
        //加载新闻页引导弹窗数据
        popGuides = GuidePopHelper.getInstance().loadNewsGuides(getActivity());
    }


    @Override
    public void setFragmentStatusBarColor() {
        if (activity != null) {
            StatusBarDarkMode.setDarkMode(activity);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    public String getCurrentChannelTag() {
        // Returns "" before the first pager is built, so callers such as
        // ExpireRefreshEvent.refresh always get a non-null tag.
        if (pagerAdapter == null) {
            return "";
        }
        return pagerAdapter.getCurrentChannelId(mViewPager);
    }

    /**
     * Shows at most one random news-page guide per fragment instance. The host activity must be a
     * MainActivity, because of the cast used to check for an open dialog.
     */
    private void showPopGuide() {
        //判断是否拥有dialog之类的新功能弹出窗口
        boolean isHaveDialog = ((MainActivity) getActivity()).isDialogShowing();
        //获取保存的刷新滑动引导状态,最后显示时间
        boolean refreshAnimationNeed = SharedPrefUtils.getNoClearBoolean(getActivity(), "refresh_animation_need", true);
        long refreshAnimationDate = SharedPrefUtils.getNoClearLong(getActivity(), "refresh_animation_date");
        boolean slideAnimationNeed = SharedPrefUtils.getNoClearBoolean(getActivity(), "slide_animation_need", true);
        long slideAnimationDate = SharedPrefUtils.getNoClearLong(getActivity(), "slide_animation_date");
        long currentMillis = System.currentTimeMillis();
        // 刷新/滑动引导都不需要,或需要的引导最后显示日期与当前是同一天时,才显示弹窗引导
        boolean isShowNow = false;
        // For example, with the refresh guide still needed and last shown today, the guide shows
        // now. If it was last shown yesterday and the slide guide is not needed, the last branch
        // sets false.
        if (!refreshAnimationNeed && !slideAnimationNeed) {
            isShowNow = true;
        } else if (refreshAnimationNeed && DateUtils.isSameDay(refreshAnimationDate, currentMillis)) {
            isShowNow = true;
        } else if (slideAnimationNeed && DateUtils.isSameDay(slideAnimationDate, currentMillis)) {
            isShowNow = true;
        } else {
            isShowNow = false;
        }

        if (!popGuideAllowed || isHaveDialog || !isShowNow) {
            return;
        }
        // Cleared before the data checks, so a missing or empty guide list also uses up this
        // instance's single chance.
        popGuideAllowed = false;
        if (popGuides == null || popGuides.size() <= 0) {
            return;
        }
        PopGuideEntity popGuideEntity = GuidePopHelper.getInstance().pickRandomGuide(popGuides);
        if (popGuideEntity == null) {
            return;
        }
        // The guide id is a view id. Each case positions the pop over rlParent near that view with
        // fixed dp margins (search: 14dp left, 67dp top) and records the guide as shown under
        // "guide_pop_news_list".
        switch (popGuideEntity.getId()) {
            case R.id.iv_top_search:
                RelativeLayout.LayoutParams layoutSearchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutSearchParams.setMargins(AppUtils.dpToPx(14), AppUtils.dpToPx(67), 0, 0);
                layoutSearchParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                GuidePopHelper.getInstance().showGuidePop(getActivity(), rlParent, layoutSearchParams, 1001, AppUtils.getString(R.string.search_guide));
                GuidePopHelper.getInstance().updateGuideState(getActivity(), popGuideEntity.getId(), true, "guide_pop_news_list");
                break;
            case R.id.iv_channel:
                RelativeLayout.LayoutParams layoutChannelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutChannelParams.setMargins(0, AppUtils.dpToPx(111), AppUtils.dpToPx(8), 0);
                layoutChannelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                GuidePopHelper.getInstance().showGuidePop(getActivity(), rlParent, layoutChannelParams, 1002, AppUtils.getString(R.string.channel_guide));
                GuidePopHelper.getInstance().updateGuideState(getActivity(), popGuideEntity.getId(), true, "guide_pop_news_list");
                break;
            case R.id.iv_top_release:
                RelativeLayout.LayoutParams layoutReleaseParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutReleaseParams.setMargins(0, AppUtils.dpToPx(67), AppUtils.dpToPx(14), 0);
                layoutReleaseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                GuidePopHelper.getInstance().showGuidePop(getActivity(), rlParent, layoutReleaseParams, 1002, AppUtils.getString(R.string.release_guide));
                GuidePopHelper.getInstance().updateGuideState(getActivity(), popGuideEntity.getId(), true, "guide_pop_news_list");
                break;
            // The dislike guide is passed to the current page only when it is a NewsListFragment,
            // but the state is recorded as shown either way, even when mViewPager is null.
            case R.id.ivDelete:
                if (mViewPager != null) {
                    int selectItem = mViewPager.getCurrentItem();
                    Fragment fragment = pagerAdapter.getItem(selectItem);
                    if (fragment instanceof NewsListFragment) {
                        ((NewsListFragment) fragment).showDislikeGuide();
                    }
                }
                GuidePopHelper.getInstance().updateGuideState(getActivity(), popGuideEntity.getId(), true, "guide_pop_news_list");
                break;
        }
    }


    /**
     * 加载频道
     */
    private void loadChannels() {
        // With stored channels, the pager is built at once and moved to selectPosition, and then
        // presenter.refreshMyChannels is called. With none, building waits for a presenter
        // callback. loadMyChannels must not return null.
        channelList = ChannelUtils.loadMyChannels();
        //加载本地数据库是空
        if (channelList.isEmpty()) {
            presenter.loadMyChannels();
        } else {
            //加载本地数据库不为空,刷新tab
            recommendChannels = ChannelUtils.loadOtherChannels();
            //排序
            ChannelUtils.sortMyChannels(channelList);
            ChannelUtils.sortOtherChannels(recommendChannels);
            //刷新状态机,tab,频道数据
            showContentView();
            mTabLayout.setVisibility(View.VISIBLE);
            releasePagerAdapter();
            setupViewPager(true);
            presenter.refreshMyChannels();
        }
    }

    /**
     * Clears the old adapter's fragments before a new adapter replaces it, and zeroes initialLoad,
     * which ends the window in which locale events are recorded.
     */
    private void releasePagerAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.clearFragments();
        }
        initialLoad = 0;
    }

    /**
     * Rebuilds without jumping to selectPosition. notifyDataSetChanged is called on the newly
     * created adapter.
     */
    final void refreshChannelPages() {
        releasePagerAdapter();
        setupViewPager(false);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 按当前语言重写本地数据库中的我的频道和推荐频道
     */
    private void saveChannelsToDb() {
        // Only the current language's rows are replaced. My channels take their list index as sort
        // order (0, 1, 2…), and recommended channels keep their own getSort_order. Ids are stored
        // as strings.
        LitePal.deleteAll(ChannelRecord.class, "lanCode = ?", "" + LanguageUtils.getCurrentLanguage());
        for (int i = 0; i < channelList.size(); i++) {
            ChannelBean channel = channelList.get(i);
            new ChannelRecord(channel.getName(), "" + channel.getChannel_id(), i, true,
                    LanguageUtils.getCurrentLanguage(), channel.getIs_fixed(), channel.getRecommend_type(),
                    channel.getChannel_type(), channel.getLink()).save();
        }
        for (int i = 0; i < recommendChannels.size(); i++) {
            ChannelBean channel = recommendChannels.get(i);
            new ChannelRecord(channel.getName(), "" + channel.getChannel_id(), channel.getSort_order(), false,
                    LanguageUtils.getCurrentLanguage(), channel.getIs_fixed(), channel.getRecommend_type(),
                    channel.getChannel_type(), channel.getLink()).save();
        }
    }


    private void updateChannelsIfNeeded() {
        // Starts the service only when online and at least one of the three channel_update_params
        // entries is non-empty.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            String changes_1 = SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_1");
            String changes_2 = SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_2");
            String changes_3 = SharedPrefUtils.getUserString(AppUtils.getAppContext(), "channel_update_params_3");
            if (!TextUtils.isEmpty(changes_1) || !TextUtils.isEmpty(changes_2) || !TextUtils.isEmpty(changes_3)) {
                Intent updateChannelIntent = new Intent(getContext(), UpdateChannelService.class);
                updateChannelIntent.putExtra("network_reconnecting", true);
                getActivity().startService(updateChannelIntent);
            }
        }
    }

    private void setupViewPager(boolean isChangeSelectChannel) {
        // A new adapter is created on every call over the current channelList, and
        // fixedChannelSize is read from it.
        pagerAdapter = new ChannelPagerAdapter(getChildFragmentManager(), channelList);
        fixedChannelSize = pagerAdapter.getFixedCount();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
        // Removes the previous listener first, so repeated rebuilds keep exactly one page listener
        // on the ViewPager.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ChannelPageChangeListener(this);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // After a recorded locale change, tab setup is handed to LocaleRefreshTask, posted on the
        // tab layout. Otherwise the tabs are set up here with the current list, fixed count and
        // selectPosition.
        if (SharedPrefUtils.getUserBoolean(getContext(), "LocaleChanged", false)) {
            mTabLayout.post(new LocaleRefreshTask(this));
        } else {
            mTabLayout.setTabPadding(AppUtils.dpToPx(9), AppUtils.dpToPx(9));
            mTabLayout.setChannelList(channelList);
            mTabLayout.setFixedChannelSize(fixedChannelSize);
            mTabLayout.setSelectPosition(selectPosition);
            mTabLayout.setupWithViewPager(mViewPager);
        }
        // Only loadChannels and showMyChannels pass true.
        if (isChangeSelectChannel) {
            mViewPager.setCurrentItem(selectPosition);
        }
    }


    /**
     * 页面可见性变化
     *
     * @param isVisible 是否可见,可见时刷新当前频道的过期数据
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        if (isVisible) {
            ExpireRefreshEvent.instance.refresh(getCurrentChannelTag());
        }
    }

    private void showContentView() {
        // The header is visible only together with content, and showRetryView hides it.
        stateView.showContent();
        ll_head.setVisibility(View.VISIBLE);
    }

    public void showRetryView() {
        stateView.showRetry();
        ll_head.setVisibility(View.GONE);
    }

    @Override
    protected ChannelPresenter resetState() {
        return new ChannelPresenter(this);
    }

    /**
     * Runs ChannelUtils.syncMyChannels on an io thread. On a change, it rebuilds a sorted list
     * from all stored ChannelRecords. Back on the main thread, the result is applied only if
     * channelList is still the same object captured at the start, so a reload that happened
     * meanwhile is not overwritten.
     */
    private void syncMyChannels(MyChannelBean myChannelBean) {
        final List<ChannelBean> syncedChannels = new ArrayList<>();
        final List<ChannelBean> startChannels = channelList;
        disposables.add(Observable.just("").map(s -> {
            boolean isChangeMyChannel = ChannelUtils.syncMyChannels(myChannelBean.getMy_channels());
            if (isChangeMyChannel) {
                syncedChannels.addAll(ChannelUtils.toMyChannelBeans(LitePal.findAll(ChannelRecord.class)));
                ChannelUtils.sortMyChannels(syncedChannels);
            }
            return isChangeMyChannel;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isChanged -> {
                    if (isChanged && channelList == startChannels) { //频道列表有更新,刷新频道页面并记录缓存时间
                        channelList = syncedChannels;
                        refreshChannelPages();
                        // Records the sync time under the key that edits, logins and forced
                        // updates reset to 0.
                        SharedPrefUtils.saveUserLong(getContext(), "channel_cache_time", System.currentTimeMillis());
                    }
                }));
    }

    @Override
    public void showChannelChanges(MyChannelBean myChannelBean) {
        syncMyChannels(myChannelBean);
        // Recommended channels are requested right after the asynchronous sync starts, without
        // waiting for it.
        presenter.loadRecommendChannels();
    }

    @Override
    public void showMyChannels(MyChannelBean myChannelBean) {
        // Unlike syncMyChannels, this sync and sort run on the calling thread, and the server list
        // is used directly as channelList.
        stateView.showContent();
        mTabLayout.setVisibility(View.VISIBLE);
        channelList = myChannelBean.getMy_channels();
        ChannelUtils.syncMyChannels(channelList);
        ChannelUtils.sortMyChannels(channelList);
        releasePagerAdapter();
        setupViewPager(true);
        showContentView();
        presenter.loadRecommendChannels();
    }

    /**
     * Only recommendChannels is replaced, and that happens inside map on the io thread. The
     * subscriber is empty, so the pager is not rebuilt.
     */
    private void syncRecommendChannels(RecommendChannelBean bean) {
        disposables.add(Observable.just("").map(s -> {
            boolean isChanged = ChannelUtils.syncOtherChannels(bean.getRecommend_channels());
            if (isChanged) {
                recommendChannels = ChannelUtils.toOtherChannelBeans(LitePal.findAll(ChannelRecord.class));
                ChannelUtils.sortOtherChannels(recommendChannels);
            }
            return isChanged;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                }));
    }

    @Override
    public void showRecommendChannels(RecommendChannelBean recommendChannelBean) {
        syncRecommendChannels(recommendChannelBean);
    }

    /**
     * Posts a RefreshNewsEvent for one channel tag, with forceRefresh carried on the event.
     */
    void postChannelEvent(String channelTag, boolean forceRefresh) {
        RefreshNewsEvent event = new RefreshNewsEvent(channelTag);
        event.setForceRefresh(forceRefresh);
        EventBus.getDefault().post(event);
    }

}
