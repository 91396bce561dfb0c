/*
 * Shows one channel's video feed in a pull-to-refresh RecyclerView, fed by VideoPresenter through
 * the VideoListView callbacks. loadData first paints a per-channel list cached in SharedPrefUtils,
 * then refreshes in the background. Every request carries an action code, and onNewsListLoaded or
 * onNewsListFailed branch on that code to replace, prepend or append rows and to write the cache
 * back. The listener classes built in initView and onViewReady get the fragment itself and use its
 * package-private fields and methods. EventBus, registered in onCreate and unregistered in
 * onDestroy, pushes comment counts, play counts, font size and dialog clean-up into the list.
 */
package com.valvaza.news.mctvideo.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valvaza.news.R;
import com.valvaza.news.event.AppExitEvent;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.TipView;
import com.valvaza.news.mctnews.list.behaviour.NewsShowListBehaviour;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ChannelUtils;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.RangeTracker;
import com.valvaza.news.mctutils.RecyclerViewUtils2;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.entity.VideoLive;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.mvvm.common.widget.ValvazaRefreshHeader;
import com.valvaza.news.video.adapter.VideoNewsAdapter;
import com.valvaza.news.event7.ClearEvent;
import com.valvaza.news.event7.IndexEvent;
import com.valvaza.news.event7.PositionTimeEvent;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.event7.RefreshEvent;
import com.valvaza.news.presenter3.VideoPresenter;
import com.valvaza.news.video.util.VideoUtils;
import com.valvaza.news.video.view.VideoListView;

import app.event.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频Fragment
 */
public class VideoListFragment extends BaseMvpFragment<VideoPresenter> implements
        VideoListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_video_news)
    RecyclerView mRvVideoNews;
    VideoNewsAdapter videoAdapter;
    /**
     * Read from the arguments, and -1 when absent. It keys the cache, every list request and all
     * behaviour reports.
     */
    int channelId;
    String channelName;
    //分享弹窗
    private ShareDialog shareDialog;
    //曝光上报控制器
    private RangeTracker impressionTracker;
    /**
     * Passed unchanged to every list request. When ChannelUtils.isFlagSet holds for it, a refresh
     * replaces the list and an empty load-more ends paging instead of switching to action 4.
     */
    private int recommendType = 0;
    /**
     * Adapter index that the EventBus count updates apply to. NO_POSITION (-1) means none, and
     * both handlers check that it is at least zero.
     */
    int currentPosition = RecyclerView.NO_POSITION;
    boolean scrolling = false;
    /**
     * Once true, loadMoreVideos asks for action 4 instead of action 3. It is set only in the empty
     * action 3 branch and is never cleared in this class.
     */
    private boolean noMoreData = false;

    /**
     * Packs the three values into fragment arguments so they survive recreation; initView reads
     * them back.
     */
    public static VideoListFragment newInstance(int channelId, String channelName, int recommendType) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channelId", channelId);
        bundle.putString("channelName", channelName);
        bundle.putInt("recommendType", recommendType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void initView(View v) {
        RecyclerViewUtils2.setup(mRvVideoNews);
        // Missing arguments fall back to -1, an empty name and recommend type 0.
        channelId = getArguments().getInt("channelId", -1);
        channelName = getArguments().getString("channelName", "");
        recommendType = getArguments().getInt("recommendType", 0);
        mRefreshLayout.setRefreshHeader(new ValvazaRefreshHeader(activity));
        mRefreshLayout.setRefreshContent(mRvVideoNews);
        // Paging is handled by the adapter's own load-more footer, hooked up in onViewReady, so
        // the layout only does pull-to-refresh.
        mRefreshLayout.setEnableLoadMore(false);
        mRvVideoNews.setLayoutManager(new LinearLayoutManager(activity));
        // Change animations are turned off so that notifyItemChanged for comment and play counts
        // redraws a row in place without a cross-fade.
        SimpleItemAnimator simpleItemAnimator = ((SimpleItemAnimator) mRvVideoNews.getItemAnimator());
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        mRvVideoNews.addOnScrollListener(new VideoListScrollListener(this));

        videoAdapter = new VideoNewsAdapter(activity);
        videoAdapter.setLoadMoreView(new LoadMoreView2());
        // A stored size of 0 is shown as 2, and a missing value defaults to 1.
        // onFontSizeChangeEvent repeats the same mapping.
        int font_size = SharedPrefUtils.getNoClearInt(activity, "font_size", 1);
        if (font_size == 0) {
            font_size = 2;
        }
        videoAdapter.setTitleTextSize(font_size);
        mRvVideoNews.setAdapter(videoAdapter);
        //监听点赞数是否有变化
        EventTracker.AnalyticsLogger.get("keyUpdateVideoPraiseEvent", false).observe(this, new VideoPraiseObserver(this));
    }

    @Override
    protected VideoPresenter resetState() {
        // Serves as the presenter factory; loadData also calls it when presenter is still null.
        return new VideoPresenter(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        mTipView.setOnTipViewListenenr(new TipDragListener(this));

        mRefreshLayout.setOnMultiListener(new RefreshMultiListener(this));
        // Routes the adapter's load-more footer to onLoadMoreRequested on this fragment.
        videoAdapter.setOnLoadMoreListener(this, mRvVideoNews);
        videoAdapter.setOnItemClickListener(new VideoItemClickListener(this));
        videoAdapter.setItemListener(new VideoItemActionListener(this));
        videoAdapter.setOnItemChildClickListener(new VideoItemChildClickListener(this));
        mRvVideoNews.addOnChildAttachStateChangeListener(new VideoAttachStateListener(this));
        stateView.setOnRetryClickListener(new StateRetryClickListener(this));
    }

    @Override
    protected void loadData() {
        // A non-empty cache is shown at once as action 5, then a silent action 100 request
        // replaces it. With no cache, a first load (action 1) runs instead.
        List<VideoNews> cache = loadVideoListCache();
        if (cache != null && !cache.isEmpty()) {
            onNewsListLoaded(5, cache);
            presenter.loadVideoNewsList(100, channelId, -1, recommendType, -1L);
        } else {
            if (presenter == null) {
                presenter = this.resetState();
            }
            presenter.loadVideoNewsList(1, channelId, -1, recommendType, -1L);
        }

    }

    public void refreshOrScrollToTop() {
        // An empty list has nothing to refresh, so it runs a full load. Otherwise it jumps to the
        // top and lets autoRefresh show the header and fire the layout's refresh callback.
        if (videoAdapter.getData() != null && videoAdapter.getData().isEmpty()) {
            loadData();
        } else {
            mRvVideoNews.scrollToPosition(0);
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void setEmptyViewTextView(TextView tv) {
        tv.setText(R.string.video_list_empty);
    }

    /**
     * 重新加载当前频道数据
     */
    public void reloadChannelData() {
        // Reloads only a list that already has rows, and only when VideoUtils reports the
        // channel's time as expired. The reload is a background action 100 request.
        if (videoAdapter != null && videoAdapter.getData().size() > 0) {
            //已过期则刷新当前频道数据
            if (VideoUtils.isVideoTimeExpired(activity, channelId)) {
                presenter.loadVideoNewsList(100, channelId, -1, recommendType, -1L);
            }
        }
    }

    public void postChannelBehaviour() {
        // Reports the channel visit first, then a type 3 action labelled with the channel name.
        BehaviourManager.getInstance().getChannelBehaviour().setChanel_no(channelId);
        BehaviourManager.getInstance().getChannelBehaviour().postBehaviour(activity);

        VideoActionBehaviour.postNewBehaviour(activity, 3, String.format("视频/%s", channelName), "0");
    }

    @Override
    public void onPlaytimesUpdated() {
    }

    @Override
    public void onLikeSuccess() {
    }

    @Override
    public void onLikeFailure() {
    }

    @Override
    public void onFavoriteSuccess() {
    }

    @Override
    public void onFavoriteFailure() {
    }

    @Override
    public void setNewsType(int type) {
        JZVideoPlayer.releaseAllVideos();
        // Releases any playing video before a load. Only first loads (1) and cache loads (5) show
        // the loading state; other actions keep the rows visible.
        if (type == 1 || type == 5) {
            stateView.showLoading();
        }
    }

    public void loadMoreVideos() {
        // Normal paging (action 3) sends the last item index and release timestamp as the cursor.
        // After noMoreData is set, action 4 is sent with -1 cursors instead.
        if (noMoreData) {
            presenter.loadVideoNewsList(4,
                    channelId, -1, recommendType, -1L);
        } else {
            presenter.loadVideoNewsList(3,
                    channelId, videoAdapter.getLastItemIndex(),
                    recommendType, videoAdapter.getLastReleaseTimestamp());
        }
    }

    private void stopAutoPlayIfNeeded() {
        // Only platform channels fetch the live list. The result arrives in onLiveListLoaded,
        // which swaps the rows for live entries.
        if (ChannelUtils.isPlatformChannel(channelId)) {
            presenter.loadLiveList();
        }
    }

    /**
     * 上报曝光行为
     */
    private void reportBehaviour(boolean hidden) {
        // When hidden is true, the adapter is missing or the list is empty, nothing is reported.
        if (!hidden && videoAdapter != null && videoAdapter.getData().size() > 0) {
            // Created on the first report and reused afterwards.
            if (impressionTracker == null) {
                impressionTracker = new RangeTracker();
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvVideoNews.getLayoutManager();
            // Both ends are NO_POSITION while the list has no laid-out rows, so nothing is
            // reported then.
            if (linearLayoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION &&
                    linearLayoutManager.findLastVisibleItemPosition() != RecyclerView.NO_POSITION) {
                List<Integer> indices = impressionTracker.nextRange(linearLayoutManager.findFirstVisibleItemPosition(), linearLayoutManager.findLastVisibleItemPosition());
                // The indices are turned into news ids and sent as one list-show report, with
                // module type 2 and marked as not a search page.
                if (!indices.isEmpty()) {
                    String newsId = videoAdapter.getNewsIdsAt(indices);
                    NewsShowListBehaviour behaviour = new NewsShowListBehaviour(newsId, Integer.valueOf(channelId));
                    behaviour.setModule_type(2);
                    behaviour.setIs_search_page(false);
                    behaviour.postBehaviour(activity);
                }
            }
        }
    }

    final void reportVisibleItems() {
        reportBehaviour(false);
    }

    /**
     * 保存视频列表缓存
     */
    private void saveVideoListCache(List<VideoNews> value) {
        // Cache keys carry the channel id, so each channel keeps its own JSON list and save time.
        // The time is read by isVideoListCacheExpired.
        SharedPrefUtils.saveUserString(activity, "video_list_bean_json_" + channelId, JsonUtils.toJson(value));
        SharedPrefUtils.saveUserLong(activity, "video_list_bean_time_json_" + channelId, System.currentTimeMillis());
    }


    /**
     * 加载视频列表缓存
     */
    private List<VideoNews> loadVideoListCache() {
        String videoListJson = SharedPrefUtils.getUserString(activity, "video_list_bean_json_" + channelId);
        // The type token gives the JSON parser the generic List<VideoNews> type. Callers check the
        // result for null and for empty.
        return (List<VideoNews>) JsonUtils.fromJsonType(videoListJson, new VideoNewsTypeToken(this).getType());
    }

    private long getVideoListCacheTime() {
        return SharedPrefUtils.getUserLong(activity, "video_list_bean_time_json_" + channelId);
    }

    /**
     * 是否过了缓存时间
     **/
    private boolean isVideoListCacheExpired() {
        // Expires after 5 * 60 * 1000 = 300000 ms, which is five minutes. For example, a list
        // saved 200000 ms ago still counts as fresh.
        return System.currentTimeMillis() - getVideoListCacheTime() > 5 * 60 * 1000;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoAdapter != null && videoAdapter.getVideoPlayDialog() != null) {
            if (videoAdapter.getVideoPlayDialog().isShowing()) {
                videoAdapter.getVideoPlayDialog().dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed but hidden page stops here, so only the visible channel restores its UI and
        // starts polling.
        if (!isVisible()) {
            return;
        }
        if (videoAdapter != null && videoAdapter.getActionDialog() != null) {
            videoAdapter.getActionDialog().cancelShareDialog();
        }
        // System UI is shown again unless the current player is in fullscreen mode.
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            if (JZVideoPlayerManager.getCurrentJzvd().currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                NewsVideoJZVideoPlayer.showSystemUi(activity);
            }
        } else {
            NewsVideoJZVideoPlayer.showSystemUi(activity);
        }
        // Starts presenter polling for the news ids now in the list; onPause cancels it.
        presenter.startPolling(videoAdapter.getNewsIds());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mTipView.isShowing()) {
            mTipView.hide();
            mTipView.setVisibility(View.GONE);
        }
        videoAdapter.resetPlayingVideo();
        presenter.cancelSubscriptions();
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cancelled before the views are torn down, so no pending result reaches
        // them afterwards.
        presenter.cancelSubscriptions();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);
        // Impressions are reported only when the page becomes visible, because reportBehaviour
        // ignores hidden calls.
        reportBehaviour(!isVisibleToUser);
        // getView is null before the view exists or after it is destroyed; the tip and the playing
        // row are reset only while it exists.
        if (getView() != null) {
            if (mTipView.isShowing()) {
                mTipView.hide();
                mTipView.setVisibility(View.GONE);
            }
            videoAdapter.resetPlayingVideo();
        }
        // Playback stops on every visibility change, in both directions.
        JZVideoPlayer.releaseAllVideos();
        if (isVisibleToUser) {
            reloadChannelData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregistering in onDestroy, so events still arrive while the fragment is
        // stopped but not yet destroyed.
        registerEventBus(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The isLoading check drops repeated requests while a page is in flight; loadMoreLoading
        // puts the footer into its loading state.
        if (!videoAdapter.isLoading()) {
            videoAdapter.loadMoreLoading();
            loadMoreVideos();
        }
    }

    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the tip is shown and a running refresh is finished so the header stops
        // spinning; no request is sent.
        if (!NetworkUtils.isConnected(activity)) {
            mTipView.show();
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        // Pull-to-refresh request (action 2), followed by behaviour reports. The parent fragment
        // must be a VideoFragment for the cast that follows.
        presenter.loadVideoNewsList(2, channelId, -1, recommendType, -1L);
        postChannelBehaviour();
        BehaviourManager.getInstance().onRefresh();
        ((VideoFragment) getParentFragment()).onSearchTapped();
    }

    /**
     * 更新评论数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVideoListCommentCount(ProgressEvent commentCount) {
        // The event's getTimestamp carries the news id and getPosition the new review count. The
        // row changes only when it matches the item at currentPosition, and the cached list is
        // updated too.
        if (currentPosition >= 0 && videoAdapter.getItem(currentPosition).getNews_id() == commentCount.getTimestamp()) {
            videoAdapter.getItem(currentPosition).setReview_count(commentCount.getPosition());
            updateReviewCount(videoAdapter.getItem(currentPosition).getNews_id(), commentCount.getPosition());
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    public void updateReviewCount(long newsId, int reviewCount) {
        // Updates the first cached item with this news id and saves the whole list back. With no
        // match or no cache, nothing is written.
        List<VideoNews> cache = loadVideoListCache();
        if (cache != null && !cache.isEmpty()) {
            for (VideoNews videoNews : cache) {
                if (videoNews.getNews_id() == newsId) {
                    videoNews.setReview_count(reviewCount);
                    saveVideoListCache(cache);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollPositionEvent(IndexEvent indexEvent) {
        // Posting defers the scroll until the main thread has finished its current work.
        mRvVideoNews.post(new ScrollToPositionRunnable(this, indexEvent));
    }

    /**
     * 退出应用时上报当前频道行为
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppExitEvent(AppExitEvent appExitEvent) {
        postChannelBehaviour();
    }

    /**
     * 释放正在播放的视频
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoFragmentHideEvent(ClearEvent positionEvent) {
        videoAdapter.resetPlayingVideo();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * 更新视频播放量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateVideoPlayTimes(PositionTimeEvent positionEvent) {
        // Uses the same matching as the comment count handler, with getPosition as the new play
        // count; the cache is not touched here.
        if (currentPosition >= 0 && videoAdapter.getItem(currentPosition).getNews_id() == positionEvent.getTimestamp()) {
            videoAdapter.getItem(currentPosition).setPlay_count(positionEvent.getPosition());
            videoAdapter.notifyItemChanged(currentPosition);
        }
    }

    // action: 1 首次加载, 2 下拉刷新, 3 加载更多, 4 补充加载, 5 缓存数据, 100 后台刷新
    @Override
    public void onNewsListLoaded(int action, List<VideoNews> data) {
        // For a background refresh, an empty result keeps the shown rows; a non-empty one replaces
        // them and jumps to the top. This result is not written to the cache.
        if (action == 100) {
            if (!data.isEmpty()) {
                videoAdapter.setNewData(data);
                mRvVideoNews.scrollToPosition(0);
            }
            stopAutoPlayIfNeeded();
        }
        // When the cache turns out empty, this falls back to a first load with index 0.
        if (action == 5) {
            if (data.isEmpty()) {
                presenter.loadVideoNewsList(1,
                        channelId, 0, recommendType, -1L);
            } else {
                videoAdapter.setNewData(data);
                stateView.showContent();
            }
        }
        // An empty first page is retried as a load-more with index 0. A non-empty one is cached,
        // shown, and its time stored as the video list's last auto-refresh.
        if (action == 1) {
            if (data.isEmpty()) {
                presenter.loadVideoNewsList(3, channelId,
                        0, recommendType, -1L);
            } else {
                saveVideoListCache(data);
                videoAdapter.setNewData(data);
                stateView.showContent();
                SharedPrefUtils.saveNoClearLong(activity, "list_auto_refresh_time_millis_video", System.currentTimeMillis());
            }
            reportVisibleItems();
            stopAutoPlayIfNeeded();
        }
        if (action == 2) {
            mRefreshLayout.finishRefresh();
            if (data.isEmpty()) {
                // An empty refresh shows the refresh message with a count of 0, plus a toast.
                mTipView.showMessage(String.format(AppUtils.getString(R.string.news_refresh_text), data.size()));
                AppUtils.showToastStringRes(R.string.no_news_now);
            } else {
                // Flagged recommend types replace the list. Others add the new rows with a refresh
                // point, and the message shows data.size() - 1, e.g. 9 for 10 rows.
                if (ChannelUtils.isFlagSet(recommendType)) {
                    videoAdapter.setNewData(data);
                    mTipView.showMessage(AppUtils.getString(R.string.news_refresh_text_today));
                } else {
                    videoAdapter.addDataWithRefreshPoint(data);
                    mTipView.showMessage(String.format(AppUtils.getString(R.string.news_refresh_text), data.size() - 1));
                }
                // Only the new page is cached, not the merged list.
                saveVideoListCache(data);
                SharedPrefUtils.saveNoClearLong(activity, "list_auto_refresh_time_millis_video", System.currentTimeMillis());
            }
            reportVisibleItems();
            stopAutoPlayIfNeeded();
        }

        if (action == 3) {
            // For an empty page, an empty list turns the empty state into a retry. With rows,
            // flagged types end paging; others set noMoreData and request again at once as action
            // 4.
            if (data.isEmpty()) {
                if (videoAdapter.getData().isEmpty()) {
                    stateView.showEmpty().setOnClickListener(new NetworkRetryClickListener(this));
                } else {
                    if (ChannelUtils.isFlagSet(recommendType)) {
                        videoAdapter.loadMoreEnd();
                        mRefreshLayout.finishLoadMore();
                    } else {
                        noMoreData = true;
                        loadMoreVideos();
                    }
                }
            } else {
                // The first page of a still-empty list, reached through the action 1 fallback, is
                // cached and marks the refresh time.
                if (videoAdapter.getData().isEmpty()) {
                    saveVideoListCache(data);
                    stateView.showContent();
                    SharedPrefUtils.saveNoClearLong(activity, "list_auto_refresh_time_millis_video", System.currentTimeMillis());
                }
                videoAdapter.addData(data);
                videoAdapter.loadMoreComplete();
                mRefreshLayout.finishLoadMore();
            }
        }

        // Action 4 results are appended; an empty result ends paging.
        if (action == 4) {
            if (data.isEmpty()) {
                videoAdapter.loadMoreEnd();
                mRefreshLayout.finishLoadMore();
            } else {
                videoAdapter.addData(data);
                videoAdapter.loadMoreComplete();
                mRefreshLayout.finishLoadMore();
            }
        }
        // Runs after every action, whether the result was empty or not.
        VideoUtils.recordVideoVisibleTime(activity, channelId);
    }

    @Override
    public void onNewsListFailed(int action) {
        // A failed cache load shows the retry state.
        if (action == 5) {
            stateView.showRetry();
        }
        if (action == 1) {
            List<VideoNews> cache = loadVideoListCache();
            // A failed first load shows the cached list only if it is non-empty and under five
            // minutes old; otherwise it shows the retry state.
            if (cache != null && !cache.isEmpty() && !isVideoListCacheExpired()) {
                onNewsListLoaded(5, cache);
            } else {
                stateView.showRetry();
            }
        }
        // A failed refresh keeps the current rows and only reports the error.
        if (action == 2) {
            mRefreshLayout.finishRefresh();
            mTipView.show();
            AppUtils.showShortToast(getString(R.string.net_error));
        }
        // For a failed load-more, an empty list shows the empty state with a reload click;
        // otherwise the footer shows its failed state.
        if (action == 3) {
            if (videoAdapter.getData().isEmpty()) {
                stateView.showEmpty().setOnClickListener(new ReloadClickListener(this));
            } else {
                videoAdapter.loadMoreFail();
                mRefreshLayout.finishLoadMore();
            }
        }
        if (action == 4) {
            videoAdapter.loadMoreFail();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLiveListLoaded(List<VideoLive> liveArrayList) {
        // Every live entry becomes a VideoNews row, the list is replaced, and polling restarts
        // with the new ids.
        List<VideoNews> newsList = new ArrayList<>();
        for (VideoLive live : liveArrayList) {
            newsList.add(live.initVideoNews());
        }
        videoAdapter.replaceNewData(newsList);
        presenter.startPolling(videoAdapter.getNewsIds());
    }

    @Override
    public void onLiveStatusLoaded(List<VideoLiveNewsStatus> statusList) {
        videoAdapter.updateLiveStatus(statusList);
    }

    @Override
    public void onLiveStatusFailed() {

    }

    void scrollToNextVideo(int position, long delay) {
        // If the current row's player holds the media source now playing, all playback is released
        // before moving on.
        RecyclerView.ViewHolder viewHodler = mRvVideoNews.findViewHolderForAdapterPosition(position);
        if (viewHodler != null) {
            View view = viewHodler.itemView;
            if (view != null) {
                View videoView = viewHodler.itemView.findViewById(R.id.video_player);
                if (videoView != null) {
                    JZVideoPlayer player = viewHodler.itemView.findViewById(R.id.video_player);
                    if (player != null && JZUtils.dataSourceObjectsContainsUri(player.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        }
        // Only one following item of type 99 is skipped; with two in a row, the target lands on
        // the second.
        int newPosition = position + 1;
        // 下一项类型为 99 时跳过
        if (videoAdapter.getItem(newPosition) != null && videoAdapter.getItem(newPosition).getItemType() == 99) {
            newPosition++;
        }
        // Without a view holder for the current row, no scroll happens.
        if (viewHodler == null) {
            return;
        }
        int videoHeight = viewHodler.itemView.getHeight();
        Rect rect = new Rect();
        mRvVideoNews.getGlobalVisibleRect(rect);
        int rvHeight = rect.bottom - rect.top;
        int itemHeight = videoHeight;
        int firstVisibleItemPosition = ((LinearLayoutManager) mRvVideoNews.getLayoutManager()).findFirstVisibleItemPosition();
        // The scroll distance is the next row's top edge if that row is laid out, else the current
        // row's top plus its height. For example, a top of -40 and a height of 600 give 560,
        // bringing the next row to the top of the list.
        int distanceFromTop = mRvVideoNews.getChildAt(newPosition - firstVisibleItemPosition) != null ?
                mRvVideoNews.getChildAt(newPosition - firstVisibleItemPosition).getTop() :
                mRvVideoNews.getChildAt(position - firstVisibleItemPosition).getTop() + videoHeight;
        int centerOffset = (rvHeight - itemHeight) / 2;
        mRvVideoNews.smoothScrollBy(0, distanceFromTop);
        // After the delay, VideoItemPlayRunnable receives both the new and the old position.
        mRvVideoNews.postDelayed(new VideoItemPlayRunnable(this, newPosition, position), delay);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
        int font_size = SharedPrefUtils.getNoClearInt(activity, "font_size", 1);
        if (font_size == 0) {
            font_size = 2;
        }
        videoAdapter.setTitleTextSize(font_size);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitVideoFullScreen(RefreshEvent event) {
        // A RefreshEvent closes whichever of the share, action and video play dialogs are showing.
        if (shareDialog != null) {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        }
        if (videoAdapter != null && videoAdapter.getActionDialog() != null) {
            if (videoAdapter.getActionDialog().isShowing()) {
                videoAdapter.getActionDialog().dismiss();
            }
        }
        if (videoAdapter != null && videoAdapter.getVideoPlayDialog() != null) {
            if (videoAdapter.getVideoPlayDialog().isShowing()) {
                videoAdapter.getVideoPlayDialog().dismiss();
            }
        }
    }
}
