/*
 * Shows one channel's news feed in a RecyclerView inside a pull-to-refresh layout and serves as
 * the view that ChannelPresenter2 calls back through ChannelListView. loadData reads the channel's
 * cached JSON list off the main thread, shows it, then asks the presenter for fresh or further
 * items; presenter results replace, append or insert adapter rows and are written back to the
 * cache on the io scheduler. Paging runs through the adapter's load-more callback and, once
 * reachedEnd is set, switches to recommended items unless the recommend flag is set. EventBus
 * handlers, registered in onStart and unregistered in onDestroy, react to refresh, dislike,
 * review-count, network and exit events, and clicked ids and visible ranges are reported through
 * behaviour objects.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valvaza.news.R;
import com.valvaza.news.event3.NewsIdEvent;
import com.valvaza.news.event.AppExitEvent;
import com.valvaza.news.event.DisplaySummaryEvent;
import com.valvaza.news.event.ExpireRefreshEvent;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event.LoginSuccessEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.NewsListShownEvent;
import com.valvaza.news.event.RefreshNewsEvent;
import com.valvaza.news.channel.adapter.NewsListAdapter;
import com.valvaza.news.channel.presenter2.ChannelPresenter2;
import com.valvaza.news.channel.view2.ChannelListView;
import com.valvaza.news.event5.TargetIdEvent;
import com.valvaza.news.events2.EmptyEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.TipView;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctnews.list.behaviour.NewsShowListBehaviour;
import com.valvaza.news.mctnews.list.widget.DislikeDialog;
import com.valvaza.news.mctnews.list.widget.NewsItemDialog;
import com.valvaza.news.mctnews.list.widget.WrapContentLinearLayoutManager;
import com.valvaza.news.mctnews.utils.ExposureUtils;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.RangeTracker;
import com.valvaza.news.mctutils.RecyclerViewUtils2;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.common.widget.ValvazaRefreshHeader;
import com.valvaza.news.event7.ProgressEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsListFragment extends BaseMvpFragment<ChannelPresenter2> implements ChannelListView, BaseQuickAdapter.RequestLoadMoreListener, DislikeDialog.DislikeCallback{
    /**
     * The three bound views are filled by NewsListFragment_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R.id.tip_view)
    protected TipView mTipView;
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_news)
    protected RecyclerView mRvNews;
    /**
     * Handed to the adapter as its initial list in initView.
     */
    protected ArrayList<ChannelListBean> channelItems = new ArrayList<>();
    /**
     * Ids for the hits report; showChannels starts a new list and reportHitItems sends them joined
     * by commas.
     */
    protected ArrayList<Long> hitItemIds = new ArrayList<>();
    private WrapContentLinearLayoutManager layoutManager;
    protected String channelId;
    protected String channelName;
    protected NewsItemDialog itemDecoration;
    protected NewsListAdapter adapter;
    /**
     * Read by onDislikeConfirmed to pick the row to remove.
     */
    protected int pendingPosition; // 不感兴趣：待确认的item位置
    /**
     * Event handlers skip work while it is negative; as an int field it starts at 0.
     */
    protected int selectedPosition; // 当前选中的item位置
    /**
     * True once showChannels has appended an "RP" row, so the next call first removes the previous
     * one through removeLastTop.
     */
    protected boolean hasPlaceholder;
    protected boolean emptyShown; // 是否显示空白页
    /**
     * Once true, onLoadMoreRequested stops page requests and either ends loading or asks for
     * recommended items.
     */
    protected boolean reachedEnd;

    /**
     * Holds the cache reads and writes started here; onDestroy clears it so they do not outlive
     * the fragment.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read from the arguments and tested with ChannelUtils.isFlagSet to choose between replacing
     * data and the placeholder or recommendation paths.
     */
    int recommendType;
    /**
     * Created lazily by reportVisibleExposure on first use.
     */
    protected RangeTracker visibleRangeTracker;
    /**
     * Set by onRefreshEvent just before autoRefresh so the begin-refresh handler skips saving
     * refresh_animation_need, and reset by that handler after every refresh.
     */
    boolean refreshFromUser = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nykx_news_list;
    }

    @Override
    protected ChannelPresenter2 resetState() {
        // Returns a new presenter bound to this fragment as its view.
        return new ChannelPresenter2(this);
    }

    @Override
    public void onAttach(Context context) {
        // Any exception from the font helper is swallowed so super.onAttach always runs.
        try {
            FontUtils2.attachActivity(getActivity());
        } catch (Exception e) {
        }
        super.onAttach(context);
    }

    @Override
    public void initData() {
        // The int id is kept as a string, e.g. id 12 becomes "12"; a missing key gives "0".
        // Arguments must be set, as newInstance does, or this throws.
        channelId = getArguments().getInt("id") + "";
        channelName = getArguments().getString("name");
        recommendType = getArguments().getInt("recommend_type", 0);
        // adapter is created in initView, so initView must have run before this call.
        adapter.setEmptyCallback(ChannelUtils.isFlagSet(recommendType));
    }

    @Override
    public void initView(View rootView) {
        RecyclerViewUtils2.setup(mRvNews);
        mRefreshLayout.setRefreshHeader(new ValvazaRefreshHeader(activity));
        mRefreshLayout.setRefreshContent(mRvNews);
        // Load-more on the refresh layout is off because paging is driven by the adapter's
        // load-more listener set in onViewReady.
        mRefreshLayout.setEnableLoadMore(false);

        adapter = new NewsListAdapter(channelItems);
        adapter.setShowDelete(true);
        layoutManager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRvNews.setLayoutManager(layoutManager);
        mRvNews.setAdapter(adapter);
        mRvNews.setItemAnimator(new DefaultItemAnimator());
        BehaviourManager.getInstance().initNewsBehaviour();
    }

    @Override
    public void onViewReady() {
        // Each listener receives this fragment and calls back into it.
        mTipView.setOnTipViewListenenr(new NewsListTipViewListener(this));
        mRefreshLayout.setOnMultiListener(new NewsListRefreshListener(this));
        mRvNews.addOnScrollListener(new NewsListScrollListener(this));
        adapter.setOnItemClickListener(new NewsItemClickListener(this));
        adapter.setOnItemLongClickListener(new NewsItemLongClickHandler(this));
        adapter.setOnItemChildClickListener(new NewsItemChildClickHandler(this));
        adapter.setOnLoadMoreListener(NewsListFragment.this, mRvNews);
        adapter.setLoadMoreView(new LoadMoreView2());

        stateView.setOnRetryClickListener(new NewsRetryClickHandler(this));
    }


    /**
     * The argument keys written here are the ones initData reads back.
     */
    public static NewsListFragment newInstance(int id, String name, int recommendType) {
        NewsListFragment newsList = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        bundle.putInt("recommend_type", recommendType);
        newsList.setArguments(bundle);
        return newsList;
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // Shows loading, reads the cache on the io scheduler and handles the result on the main
        // thread.
        stateView.showLoading();
        disposables.add(
            Observable.just("")
                .map(s -> loadCachedNews())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(news -> {
                // Empty cache and online: full refresh; empty and offline: retry view; cached
                // items: show them at once and, when online, ask for more. For example, 20 cached
                // rows offline are shown with no request.
                if (news.isEmpty()) {
                    if (NetworkUtils.isConnected(getContext())) {
                        presenter.refreshChannels(channelId, true, recommendType);
                    } else {
                        stateView.showRetry();
                    }
                } else {
                    showNewsList(news);
                    if (NetworkUtils.isConnected(getContext())) presenter.loadMoreChannels(channelId, recommendType);
                }
                })
        );
    }

    @Override
    public void showChannels(List<ChannelListBean> data) {
        // 清空已点击的item id
        hitItemIds = new ArrayList<>();
        // With the flag set the list is replaced directly; otherwise an "RP" row is appended to
        // the incoming list, after removing the previous one if one exists.
        if (ChannelUtils.isFlagSet(recommendType)) {
            adapter.replaceData(data);
        } else {
            if (this.hasPlaceholder) {
                adapter.removeLastTop();
                data.add(new ChannelListBean("RP"));
            } else {
                data.add(new ChannelListBean("RP"));
            }
            // Both branches append the row, so the flag is true after any unflagged call.
            this.hasPlaceholder = true;
            adapter.refreshData(data);
        }
        postLoginEvent();

        // 缓存前去除标题为 "RP" 的项目(第一项除外)
        int i = data.size() - 1;
        // Walks backwards so removals do not shift unvisited indexes and stops before index 0.
        // Example: titles [A, RP, B, RP] become [A, B]; a list whose first title is "RP" keeps
        // that item.
        for (; i > 0; i--) {
            if (data.get(i).getTitle().equals("RP")) {
                data.remove(i);
            }
        }

        // Caching and exposure reporting run on every call, whichever branch updated the adapter.
        cacheNewsAsync(data);
        reportExposure();
    }

    @Override
    public void showEmptyChannels() {
        // Tapping the empty view shows loading and requests a full refresh again.
        stateView.showEmpty().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateView.showLoading();
                presenter.refreshChannels(channelId, true, recommendType);
            }
        });
        // 是空白页
        emptyShown = true;
    }

    @Override
    public void showRefreshedChannels(List<ChannelListBean> data) {
        // 取消空白页
        emptyShown = false;

        // A null or empty result shows the empty page; exposure is reported and EmptyEvent is
        // posted in both cases.
        if (data == null || data.isEmpty()) {
            // 请求结果为empty
            showEmptyChannels();
        } else {
            // 展示刷新数据
            showNewsList(data);
            // 缓存新闻到本地，便于下次加载
            cacheNewsAsync(data);
        }
        // 加载新数据完成,上报曝光
        reportExposure();
        EventBus.getDefault().post(new EmptyEvent());
    }

    @Override
    public void showTopChannels(List<ChannelListBean> data) {
        // Null or empty data leaves the list as it is, but EmptyEvent is still posted.
        if (null != data && !data.isEmpty()) {
            // 展示刷新数据
            showNewsList(data);
            // 缓存新闻到本地，便于下次加载
            cacheNewsAsync(data);
            // Jumps to the first row so the new top items are seen.
            mRvNews.scrollToPosition(0);
        }
        EventBus.getDefault().post(new EmptyEvent());
    }

    /**
     * 显示新闻
     */
    protected void showNewsList(List<ChannelListBean> data) {
        adapter.replaceData(data);
        stateView.showContent();
        EventBus.getDefault().post(new NewsListShownEvent());
    }

    @Override
    public void showChannelCount(int count) {
        // The refresh spinner is stopped before any tip is shown.
        mRefreshLayout.finishRefresh();
        // A count of -1 or 0 shows the tip view's default content; otherwise the message depends
        // on the recommend flag, e.g. count 8 fills 8 into news_refresh_text.
        if(count==-1||count==0){
            mTipView.show();
        }else{
            // 提示本次刷新的新闻数
            if(ChannelUtils.isFlagSet(recommendType)){
                mTipView.showMessage(AppUtils.getString(R.string.news_refresh_text_today));
            }else{
                mTipView.showMessage(String.format(AppUtils.getString(R.string.news_refresh_text), count));
            }

        }
    }

    @Override
    public void showChannelsEnd() {
        stateView.showRetry();
    }


    @Override
    public void showChannelLoadError() {
        // Marks the adapter's load-more as failed and stops the layout's load-more state.
        adapter.loadMoreFail();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void replaceChannels(List<ChannelListBean> data) {
        if (data != null && !data.isEmpty()) {
            showNewsList(data);
        } else {
            // 请求结果为empty
            showEmptyChannels();
        }
    }

    @Override
    public void appendChannels(List<ChannelListBean> data) {
        // The empty page appears only when the batch and the list are both empty; an empty batch
        // on a non-empty list still completes loading.
        if (data.isEmpty() && adapter.getData().isEmpty()) {
            showEmptyChannels();
        } else {
            // 列表数据较少时缓存本次加载的数据
            if (adapter.getData().size() <= 3) cacheNewsAsync(data);
            adapter.appendData(data);
            adapter.loadMoreComplete();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmptyFeed() {
        adapter.loadMoreEnd();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void setHasMore(boolean loadFailed) {
        // With the flag set, a failure lets the adapter show a failed load while success ends
        // paging; without it paging ends and recommended items are requested whatever loadFailed
        // holds.
        if (ChannelUtils.isFlagSet(recommendType)) {
            if (loadFailed) {
                adapter.loadMoreFail();
            } else {
                reachedEnd = true;
                adapter.loadMoreEnd();
            }
        } else {
            reachedEnd = true;
            presenter.loadRecommendChannels(channelId, recommendType);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Recreates the presenter if it is null when paging is requested.
        if (presenter == null) {
            presenter = new ChannelPresenter2(this);
        }
        // The isLoading check keeps repeated callbacks from sending a second request while one is
        // running.
        if (!adapter.isLoading()) {
            adapter.loadMoreLoading();
            if (reachedEnd) {
                if (ChannelUtils.isFlagSet(recommendType)) {
                    adapter.loadMoreEnd();
                } else {
                    presenter.loadRecommendChannels(channelId, recommendType);
                }
            } else {
                // Paging continues from the adapter's last index and last release time.
                presenter.loadPagedChannels(channelId, adapter.getLastIndex(), recommendType, adapter.getLastReleaseTime());
            }
        }
    }

    public void showDislikeGuide() {
        if (layoutManager != null) {
            // Scans the visible rows and shows the dislike guide on the first suitable one, at
            // most once per call.
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            if (adapter == null || start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) return;

            for (int i = start; i <= end; i++) {
                ChannelListBean newsListBean = adapter.getItem(i);
                // Top items are skipped, but the first non-top item whose type is not 1, 2, 4 or 5
                // stops the scan. Example: visible rows 0 to 3 with row 0 on top and row 1 of type
                // 2 place the guide on row 1.
                if (newsListBean.getIs_top() == 1) {
                    continue;
                }

                int itemType = newsListBean.getItemType();
                if (itemType != 1 &&
                    itemType != 2 &&
                    itemType != 4 &&
                    itemType != 5)
                    break;

                View view = layoutManager.findViewByPosition(i);
                // A row without a laid-out view ends the scan without showing anything.
                if (view == null) break;

                RelativeLayout child = (RelativeLayout) view.findViewById(R.id.rlParent);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Aligns the guide to the right of rlParent, 29dp from the top and 9dp from the
                // right.
                params.setMargins(0, AppUtils.dpToPx(29), AppUtils.dpToPx(9),0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                GuidePopHelper.getInstance().showGuidePop(getActivity(),
                        child, params, 1002, AppUtils.getString(R.string.dislike_guide));
                break;
            }
        }
    }

    @Override
    public void showRecommendedChannels(List<ChannelListBean> data) {
        // Null and empty results both end paging; otherwise the items go in through insertTopData
        // and loading completes.
        if (null == data) {
            adapter.loadMoreEnd();
            mRefreshLayout.finishLoadMore();
            return;
        }

        if (data.isEmpty()) {
            adapter.loadMoreEnd();
            mRefreshLayout.finishLoadMore();
            return;
        }

        adapter.insertTopData(data);
        adapter.loadMoreComplete();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void hideChannelLoading() {
        // Records a time for this channel that reloadIfStale later checks through
        // isNewsVisibleTimeout.
        ExposureUtils.INSTANCE.saveNewsVisibleTime(activity,channelId);
    }

    @Override
    public void onDislikeConfirmed() {
        // When removeItem returns true the empty page is shown.
        if (removeDislikedItem(pendingPosition)) {
            showEmptyChannels();
        }
    }

    /**
     * 详情页的不感兴趣事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsDetailDislikeEvent(TargetIdEvent event) {
        // Acts only when a row is selected, its news id equals the event's target id and it is not
        // a top item.
        if (selectedPosition < 0) return;
        if (event.getTargetId() != adapter.getItem(selectedPosition).getNews_id()) return;

        if (adapter.getItem(selectedPosition).getIs_top() == 1) return; // 置顶项目不操作

        removeDislikedItem(selectedPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommentCountEvent(NewsIdEvent event) {
        adapter.highlightNews(event.getNewsId());
    }

    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
        if (!NetworkUtils.isConnected(activity)) {
            mTipView.show();
            // Offline, only the tip is shown and a running refresh spinner is stopped so it does
            // not keep spinning.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        // Pending hits are sent before the refresh request goes out.
        reportHitItems();
        presenter.refreshChannels(channelId, false, recommendType);
        ((HomeFragment) getParentFragment()).onRepeatTabClick();
        BehaviourManager.getInstance().getPageBehaviour().initData(3, "\u8d44\u8baf/" + channelName, "0");
        BehaviourManager.getInstance().getPageBehaviour().postBehaviour(getContext());
        // refresh_animation_need is saved as false only for refreshes that did not come through
        // onRefreshEvent.
        if (!refreshFromUser) {
            SharedPrefUtils.saveNoClearBoolean(getActivity(), "refresh_animation_need", false);
        }
        refreshFromUser = false;
    }

    /**
     * 收到本频道的刷新事件时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshNewsEvent event) {
        // Ignored until rootView is set. Acts only for this channel and only while no refresh is
        // running.
        if (null == rootView) return;
        String channel = "" + this.channelId;
        // The event's channel id is compared with this channel's id as strings.
        if (event.getChannelId().equals(channel) && mRefreshLayout.getState() != RefreshState.Refreshing) {
            if (!NetworkUtils.isConnected(activity)) {
                mTipView.show();
                return;
            }
            mRvNews.scrollToPosition(0);
            // With the empty page showing, a full reload with loading view is requested; otherwise
            // the pull-down refresh is started and marked as coming from this event.
            if (emptyShown) {
                stateView.showLoading();
                presenter.refreshChannels(channelId, true, recommendType);
            } else {
                refreshFromUser = true;
                mRefreshLayout.autoRefresh();
            }
            // The time of this refresh is stored under list_auto_refresh_time_millis_news.
            SharedPrefUtils.saveNoClearLong(getContext(), "list_auto_refresh_time_millis_news", System.currentTimeMillis());
        }
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // reportVisibleExposure sends a report only when passed false, so exposure is sent when
        // the page turns hidden.
        reportVisibleExposure(isVisible);
        if (isVisible) {
            // When the page becomes visible, reloadIfStale asks for more items if the channel's
            // visible time has timed out.
            reloadIfStale();
        }
    }

    @Override
    public void setEmptyViewTextView(TextView emptyView) {
        emptyView.setText(R.string.news_list_empty_list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpireRefreshNewsEvent(ExpireRefreshEvent event) {
        if (event.getChannelId().equals(channelId)) {
            reloadIfStale();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVideoListCommentCount(ProgressEvent event) {
        // Compares the selected row's news id with the event's getTimestamp and stores getPosition
        // as its review count in the adapter and, through updateReviewCount, in the cache.
        if (selectedPosition >= 0 && adapter.getItem(selectedPosition) != null && adapter.getItem(selectedPosition).getNews_id() == event.getTimestamp()) {
            adapter.getItem(selectedPosition).setReview_count(event.getPosition());
            updateReviewCount(adapter.getItem(selectedPosition).getNews_id(), event.getPosition());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Wifi always uses mode 3; otherwise the stored not_wifi_image_mode is used, also 3 when
        // unset.
        int mode = event.isWifi() ? 3 : SharedPrefUtils.getNoClearInt(getContext(), "not_wifi_image_mode", 3);
        adapter.setImageMode(mode);
    }

    /**
     * 监听用户设置字体大小的改动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered only in onDestroy.
        registerEventBus(this);
    }

    /**
     * 应用退出时上报点击数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppExitEvent(AppExitEvent event) {
        reportHitItems();
    }

    public void reportHitItems() {
        // 如果有命中的列表item,上传信息
        if (hitItemIds.isEmpty()) return;
        // channelId must be numeric for Integer.valueOf, as initData makes it; the list tag comes
        // from the first adapter row, so the list must not be empty.
        BehaviourManager.getInstance().getHitsBehaviour().setChanel_no(Integer.valueOf(channelId));
        BehaviourManager.getInstance().getHitsBehaviour().setList_tag(adapter.getItemAt(0).getList_tag());
        BehaviourManager.getInstance().getHitsBehaviour().setHits_item_id_list(joinHitItemIds());
        BehaviourManager.getInstance().getHitsBehaviour().postBehaviour(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides a tip still showing when the page resumes.
        if (null != mTipView && mTipView.isShowing()) {
            mTipView.hide();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 拿出所有点击的item_id组成字符串
     * 上传至后台做统计
     */
    private String joinHitItemIds() {
        String result = "";
        // 拼凑成item_id,item_id
        for (int i = 0; i < hitItemIds.size(); i++) {
            // Commas go between ids only, e.g. [5, 9, 12] gives "5,9,12"; an empty list gives "".
            if (i == hitItemIds.size() - 1) {
                result += String.valueOf(hitItemIds.get(i));
            } else {
                result += String.valueOf(hitItemIds.get(i)) + ",";
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Pending cache work is dropped before the fragment is torn down; EventBus is unregistered
        // after super.onDestroy.
        disposables.clear();
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplaySummaryEvent(DisplaySummaryEvent event) {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
        postLoginEvent();
    }

    private void postLoginEvent() {
        // LoginSuccessEvent is posted only for channels that ChannelUtils.isPlatformChannel
        // accepts.
        if (ChannelUtils.isPlatformChannel(channelId)) {
            EventBus.getDefault().post(new LoginSuccessEvent());
        }
    }

    /**
     * 缓存过期时重新加载
     */
    private void reloadIfStale() {
        // Needs a non-empty list and a timed-out visible time for this channel; then more items
        // are requested with loadMoreChannels.
        if (adapter != null && adapter.getData().size() > 0 && ExposureUtils.INSTANCE.isNewsVisibleTimeout(activity, channelId)) {
            presenter.loadMoreChannels(channelId, recommendType);
        }
    }

    /**
     * 请求SD卡读写权限
     */
    final void requestStoragePermission() {
        ((BaseActivity) getActivity()).requestPermissionsWithCallback(
            new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE },
            new PermissionLogCallback(this)
        );
    }

    public void cacheNewsList(List<ChannelListBean> data) {
        // Returns without writing once the fragment has no context.
        if (getContext() == null) return;
        // The JSON list goes under news_list_bean_json_ plus the channel id, and the save time
        // under a matching user key; loadCachedNews reads the same key.
        SharedPrefUtils.savePrefsValue(getContext(), "news_cache",
                "news_list_bean_json_" + channelId, JsonUtils.toJson(data));
        SharedPrefUtils.saveUserLong(getContext(), "news_list_bean_time_json_" + channelId, System.currentTimeMillis());
    }

    /**
     * 在获取到新闻数据后保存到本地缓存
     */
    protected void cacheNewsAsync(List<ChannelListBean> newsData) {
        disposables.add(
            Observable.just("")
                .map(s -> {
                    List<ChannelListBean> cachedNews;
                    // Fewer than 5 new items are put in front of the stored list, e.g. 3 new over
                    // 20 cached gives 23 with the new ones first; 5 or more replace the cache.
                    if (newsData.size() < 5) {
                        // 从本地文件加载新闻缓存数据
                        cachedNews = loadCachedNews();
                        // 将这次获取的新闻插入到缓存新闻的前面
                        cachedNews.addAll(0, newsData);
                    } else {
                        // 直接使用这次获取的新闻
                        cachedNews = new ArrayList<>(newsData);
                    }

                    // 缓存新闻数据
                    cacheNewsList(cachedNews);

                    if (!cachedNews.isEmpty()) {
                        // Saves the index of the last cached item when the list is not empty.
                        SharedPrefUtils.saveUserLong(getContext(), "last_one_news_index", cachedNews.get(cachedNews.size() - 1).getIndex());
                    }

                    return s;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(s -> {
                })
        );
    }

    /**
     * 从本地缓存加载新闻数据
     */
    public List<ChannelListBean> loadCachedNews() {
        // A missing entry reads as "" and a null parse result becomes a new empty ArrayList, so
        // callers can always add to what is returned.
        String newsJson = (String) SharedPrefUtils.getPrefsValue(getContext(), "news_cache",
                "news_list_bean_json_" + channelId,
                "");
        List<ChannelListBean> cachedNews = JsonUtils.fromJsonType(newsJson,
                new com.google.gson.reflect.TypeToken<List<ChannelListBean>>() {
        }.getType());
        if (cachedNews == null) {
            return new ArrayList<>(0);
        }
        return cachedNews;
    }

    public void updateReviewCount(long newsId, int reviewCount) {
        disposables.add(
            Observable.just("")
                .map(s -> loadCachedNews())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(cached -> {
                    // Only the first item with a matching id is updated, and the whole list is
                    // rewritten; with no match nothing is written.
                    if (cached.isEmpty()) return;
                    for (ChannelListBean item : cached) {
                        if (item.getNews_id() != newsId) continue;
                        item.setReview_count(reviewCount);
                        cacheNewsList(cached);
                        break;
                    }
                })
        );
    }

    final void removeItemAt(int position) {
        // Calls adapter.markRead for the position; nothing is removed here.
        adapter.markRead(position);
    }

    final void reportExposure() {
        // Passes false because reportVisibleExposure reports only for that value.
        reportVisibleExposure(false);
    }

    final boolean removeDislikedItem(int position) {
        return adapter.removeItem(position);
    }

    final void shareItem(int position) {
        ChannelListBean data = adapter.getItemAt(position);
        // The first thumbnail is used as the share image, or null when there are none.
        String img = data.getThumbs().isEmpty() ? null : data.getThumbs().get(0);
        String desc = data.getSummary();
        String shareLink = data.getShare_link();
        new ShareDialog(getActivity(), data.getNews_id(), new ShareRequestBean(data.getTitle(), desc, img, shareLink), new NewsShareCallback(this)
        ).show();
    }

    private void reportVisibleExposure(boolean userVisible) {
        // Runs only for false and a non-empty list; the layout manager must be a
        // LinearLayoutManager for the cast.
        if (!userVisible && adapter != null && adapter.getData().size() > 0) {
            if (visibleRangeTracker == null) visibleRangeTracker = new RangeTracker();

            LinearLayoutManager lm = (LinearLayoutManager) mRvNews.getLayoutManager();
            // Skips reporting when no position is visible, as both lookups then return -1.
            if (lm.findFirstVisibleItemPosition() != -1 && lm.findLastVisibleItemPosition() != -1) {
                // nextRange returns the positions to report for the visible span; an empty result
                // sends nothing.
                List<Integer> range = visibleRangeTracker.nextRange(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition());
                if (!range.isEmpty()) {
                    String ids = adapter.getNewsIds(range);
                    NewsShowListBehaviour behaviour = new NewsShowListBehaviour(ids, Integer.valueOf(channelId));
                    behaviour.setModule_type(1);
                    behaviour.setIs_search_page(false);
                    behaviour.postBehaviour(activity);
                }
            }
        }
    }

}
