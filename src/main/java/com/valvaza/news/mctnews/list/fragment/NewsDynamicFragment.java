/*
 * Shows a feed of dynamic items in a RecyclerView with pull-down refresh and load-more, driven by
 * a DynamicPresenter that reports back through the DynamicView callbacks below. loadData first
 * restores the list from a JSON cache in user shared preferences, keyed by language code, and then
 * asks the presenter for fresh data. Presenter results replace, prepend or append adapter rows,
 * and several callbacks rewrite the same cache entry so its entries stay aligned with adapter
 * positions. EventBus handlers, registered from onStart to onDestroy, react to login, tab refresh,
 * network, font size, like-state and review events. needRefresh and emptyShown decide whether and
 * how a tab refresh event reloads the list.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.refreshlayout.BGANewsRefreshHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseCacheBean;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctbase.widget.TipView;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctnews.list.model.DynamicListCacheBean;
import com.valvaza.news.mctnews.list.widget.DynamicItemDialog;
import com.valvaza.news.mctnews.list.widget.NewsItemDialog;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CacheManager3;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.RecyclerViewUtils2;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.channel.adapter.ChannelDynamicAdapter;
import com.valvaza.news.channel.presenter2.DynamicPresenter;
import com.valvaza.news.channel.view2.DynamicView;
import com.valvaza.news.channel.view2.Retryable;
import com.valvaza.news.event7.EnabledEvent;
import com.valvaza.news.events.ReviewCountEvent;
import com.valvaza.news.events.StateEvent;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event.UpdateHeadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsDynamicFragment extends BaseMvpFragment<DynamicPresenter>
        implements DynamicView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tip_view)
    TipView mTipView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_news)
    RecyclerView mRecyclerView;
    /**
     * Created in initView, so the event handlers and presenter callbacks that use it depend on
     * initView having run first.
     */
    ChannelDynamicAdapter adapter;
    boolean hasLoaded = false;
    /**
     * The host context cast to Retryable in onAttach. It stays null when the cast fails, and
     * refresh and retry paths check for that before calling onRetry.
     */
    private Retryable listener;
    /**
     * Set by showLoading when the empty view is displayed and cleared by showUserDynamics. A tab
     * refresh uses it to choose a full reload over the pull-down animation.
     */
    private boolean emptyShown;
    private CacheManager3 contextHelper;
    /**
     * onTabDynamicRefreshEvent does nothing until this is true; most load outcomes set it.
     */
    boolean needRefresh = false;
    private NewsItemDialog moreDialog;
    DynamicItemDialog itemDialog;
    /**
     * Adapter positions with a praise or cancel request sent and no count callback yet. The
     * contains check keeps each position in the list at most once.
     */
    ArrayList<Integer> pendingPositions = new ArrayList<>();
    /**
     * -1 means no like target; onDynamicLikeStateEvent only updates a row when this is 0 or more.
     */
    int likePosition = -1;
    int pendingPosition;
    int currentPosition;

    @Override
    public void initView(View view) {
        RecyclerViewUtils2.setup(mRecyclerView);
        contextHelper = CacheManager3.getInstance(getContext());
        mRefreshLayout.setDelegate(this);
        //创建BGANewsRefreshHolder

        BGANewsRefreshHolder moocRefreshViewHolder = new BGANewsRefreshHolder(activity, true);
        moocRefreshViewHolder.setRefreshViewBackgroundColorRes(R.color.refresh_head_bg);
        moocRefreshViewHolder.setPullDownRefreshText(AppUtils.getString(R.string.refresh_pull_down_text));
        moocRefreshViewHolder.setReleaseRefreshText(AppUtils.getString(R.string.refresh_release_text));
        moocRefreshViewHolder.setRefreshingText(AppUtils.getString(R.string.refreshing_dynamic_text));
        //设置下拉刷新
        mRefreshLayout.setRefreshViewHolder(moocRefreshViewHolder);
        DownloadImageConfigUtils.changeConfigImage(mRefreshLayout, moocRefreshViewHolder);
        // Load-more is driven by the adapter's onLoadMoreRequested;
        // onBGARefreshLayoutBeginLoadingMore returns false.
        mRefreshLayout.shouldHandleRecyclerViewLoadingMore(mRecyclerView);
        int fontSize = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
        // A stored 0 is treated as 2, so stored values 0 and 2 give the same size; for example, a
        // stored 0 calls setContentColor(2).
        if (fontSize == 0) fontSize = 2;
        adapter = new ChannelDynamicAdapter();
        adapter.setLoadMoreView(new LoadMoreView2());//设置底部
        // Ties the load-more listener to this RecyclerView, so onLoadMoreRequested fires when the
        // list scrolls to its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setContentColor(fontSize);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected DynamicPresenter resetState() {
        // Supplies the presenter, which gets this fragment as its DynamicView for all result
        // callbacks.
        return new DynamicPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_nykx_dynamic;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the no-network tip, which the refresh paths may have shown, whenever the fragment
        // resumes.
        if (mTipView.isShowing()) {
            mTipView.hide();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        adapter.clearData();

        stateView.showLoading();

        presenter.loadDynamicPage(true, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onAttach(Context context) {
        // A failure while attaching the font helper is ignored, so onAttach still completes.
        try {
            FontUtils2.attachActivity(getActivity());
        } catch (Exception e) {
        }
        super.onAttach(context);
        try {
            // A host that is not Retryable only causes a log entry; listener stays null.
            listener = (Retryable) context;
        } catch (Exception e) {
            KLog.e("Activity must be implements NewsDynamicFragmentListener");
        }
    }

    /**
     * Offline, it only shows an error. Otherwise an item with getIsDynamic 0 is praised as news by
     * its news id, and any other item is liked through likeDynamic with its action id, member id
     * and true. The position is then recorded as pending until a count callback clears it.
     */
    final void praise(int position) {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }

        if (adapter.getIsDynamic(position) == 0)
        {
            long newsId = adapter.getDynamicItem(position).getNews_id();
            presenter.praiseNews(newsId, position);
        } else {
            int actionId = adapter.getDynamicActionId(position);
            presenter.likeDynamic(actionId, adapter.getDynamicItem(position).getMember_id(), true, 5, position);
        }
        if (!pendingPositions.contains(position)) {
            pendingPositions.add(position);
        }
    }


    /**
     * Mirrors praise but sends the undo: cancelPraiseNews for news items, or likeDynamic with
     * false for others.
     */
    final void cancelPraise(int position) {
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }
        if (adapter.getIsDynamic(position) == 0)
        {
            long newsId = adapter.getDynamicItem(position).getNews_id();
            presenter.cancelPraiseNews(newsId, position);
        } else {
            int actionId = adapter.getDynamicActionId(position);
            presenter.likeDynamic(actionId, adapter.getDynamicItem(position).getMember_id(), false, 5, position);
        }

        if (!pendingPositions.contains(position)) {
            pendingPositions.add(position);
        }
    }

    final void removeItem(int position) {
        adapter.remove(position);
        // When the last row is removed, the adapter shows its empty placeholder item and reports a
        // removal at index 0.
        if (adapter.getData().size() == 0) {
            adapter.showEmptyItem();
            adapter.notifyItemRemoved(0);
        }
    }

    final void showItemDialog(int position) {
        // Any open item dialog is dismissed first, so at most one is on screen.
        if (itemDialog != null && itemDialog.isShowing()) {
            itemDialog.dismiss();
        }
        itemDialog = new DynamicItemDialog(getContext(), adapter.getDynamicItem(position).getDynamic_action_id());

        itemDialog.setListener(new DynamicItemDialogListener(this, position));
        itemDialog.show();

    }

    final void requestStoragePermission() {
        // Asks for storage write and read together; the callback object gets the result.
        requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new NewsDynamicPermissionCallback(this));
    }


    @Override
    public void setEmptyViewTextView(TextView textView) {
        textView.setText(R.string.like_no_dynamic);
    }

    @Override
    public void showFollowCount(int position) {
        // Only clears the pending mark for the position; no row changes.
        if (pendingPositions.contains(position)) {
            pendingPositions.remove((Integer) position);
        }
    }

    @Override
    public void showFansCount(int position) {
        if (pendingPositions.contains(position)) {
            pendingPositions.remove((Integer) position);
        }
    }

    @Override
    public void showLikeCount(int position) {
        // Updates the adapter row, then copies that row's is_praise and praise_count into the
        // cached entry with the same index. For example, with 10 cached entries and position 12,
        // the cache is left unchanged.
        adapter.addPraiseAt(position);

        if (pendingPositions.contains(position)) {
            pendingPositions.remove((Integer) (position));
        }


        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode()), DynamicListCacheBean.class);
        if (dynamicListCacheBean != null && dynamicListCacheBean.getListBeans().size() > position) {

            dynamicListCacheBean.getListBeans().get(position).setIs_praise(adapter.getDynamicItem(position).isIs_praise());
            dynamicListCacheBean.getListBeans().get(position).setPraise_count(adapter.getDynamicItem(position).getPraise_count());
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(dynamicListCacheBean));
        }

    }

    @Override
    public void showUnreadCount(int position) {
        // Same as showLikeCount, but it removes the praise from the row before copying its state
        // into the cache.
        adapter.cancelPraiseAt(position);

        if (pendingPositions.contains(position)) {
            pendingPositions.remove((Integer) (position));
        }

        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode()), DynamicListCacheBean.class);
        if (dynamicListCacheBean != null && dynamicListCacheBean.getListBeans().size() > position) {
            dynamicListCacheBean.getListBeans().get(position).setIs_praise(adapter.getDynamicItem(position).isIs_praise());
            dynamicListCacheBean.getListBeans().get(position).setPraise_count(adapter.getDynamicItem(position).getPraise_count());
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(dynamicListCacheBean));
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false on every call; more rows come only through the adapter's
        // onLoadMoreRequested.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // Offline, no request will end the header animation, so it is closed here and the tip is
        // shown.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            mTipView.show();
            if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                mRefreshLayout.endRefreshing();
            }
            return;
        }

        // Online, it reloads the first page with false, which differs from the true used by retry,
        // login and loadData, and then notifies the host.
        presenter.loadDynamicPage(false, 0);

        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Overwrites the cache entry for the current language with the given list and the current
     * time; it does not merge with older entries.
     */
    private void cacheList(List<UserDynamicBean.DynamicListBean> listBeen) {
        BaseCacheBean bean = new DynamicListCacheBean(listBeen);
        bean.setSaveTime(System.currentTimeMillis());
        SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(bean));
    }

    @Override
    public void showTopDynamics(List<UserDynamicBean.DynamicListBean> listBeen) {
        // New rows go to the top of both the adapter and the cached list, which keeps cache
        // indexes matching adapter positions. Without a cache, only the adapter changes.
        adapter.prependData(listBeen);

        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode()), DynamicListCacheBean.class);
        if (dynamicListCacheBean != null) {
            dynamicListCacheBean.getListBeans().addAll(0, listBeen);
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(dynamicListCacheBean));
        }
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }


    @Override
    public void onViewReady() {
        stateView.setOnRetryClickListener(() -> {
            // Offline, a retry tap is ignored and the state view stays as it is.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                return;
            }
            stateView.showLoading();
            presenter.loadDynamicPage(true, 0);

            if (listener != null) {
                listener.onRetry();
            }
        });
        // Each listener gets this fragment and calls back into its package-level methods, such as
        // praise and showItemDialog.
        mRecyclerView.addOnScrollListener(new NewsDynamicScrollListener(this));
        adapter.setOnItemClickListener(new NewsDynamicItemClickListener(this));
        adapter.setOnItemLongClickListener(new NewsDynamicItemLongClickListener(this));
        adapter.setOnItemChildClickListener(new NewsDynamicChildClickListener(this));
    }

    public void requestMore() {
        // Pages by the adapter's last index; the result comes back through showMoreDynamics,
        // appendDynamics or the error callbacks.
        presenter.loadDynamicByType(adapter.getLastIndex());
    }

    @Override
    public void onLoadMoreRequested() {
        // The isLoading check stops a second request while one is in flight; loadMoreLoading puts
        // the footer into its loading state first.
        if (!adapter.isLoading()) {
            adapter.loadMoreLoading();
            requestMore();
        }
    }

    @Override
    public void showMoreDynamics(List<UserDynamicBean.DynamicListBean> listBeans) {
        if (listBeans == null || listBeans.isEmpty()) {
            mRefreshLayout.show();
        } else {
            mRefreshLayout.show();
            // setNewData replaces every row; it does not append.
            adapter.setNewData(listBeans);
            // Walks from the last entry down to index 1 and removes entries titled "RP" before
            // caching. Going backwards keeps the indexes still to visit valid after each removal.
            for (int i = listBeans.size() - 1; i > 0; i--) {
                if (listBeans.get(i).getNews_title().equals("RP")) {
                    listBeans.remove(i);
                }
            }
            cacheList(listBeans);
        }
    }

    @Override
    public void showUserDynamics(List<UserDynamicBean.DynamicListBean> list) {
        emptyShown = false;
        if (list == null || list.isEmpty()) {
            // An empty result falls back to loading by type from index 0, without caching.
            presenter.loadDynamicByType(0);
        } else {
            stateView.showContent();
            adapter.setNewData(list);
            needRefresh = true;
            cacheList(list);
        }
    }


    @Override
    public void showLoading() {
        // Shows the state view's empty layout and makes a click on it start a full reload. It also
        // marks the list as empty so a tab refresh reloads fully.
        stateView.showEmpty().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateView.showLoading();
                presenter.loadDynamicPage(true, 0);
            }
        });
        emptyShown = true;
        needRefresh = true;

    }

    @Override
    public void showRefreshedDynamics(List<UserDynamicBean.DynamicListBean> list) {
        if (list == null || list.isEmpty()) {
            // An empty refresh result shows the empty layout through showLoading; in both branches
            // needRefresh is then set.
            showLoading();
        } else {
            adapter.replaceItems(list);
            stateView.showContent();
        }
        needRefresh = true;
    }

    @Override
    public void showRefreshError() {
        // Marks the load-more footer as ended and stops the refresh layout's loading-more state.
        adapter.loadMoreEnd();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void showLoadMoreEnd() {
        // Shows the retry view and allows the next tab refresh.
        stateView.showRetry();
        needRefresh = true;
    }

    @Override
    public void showLoadError() {
        // Marks the load-more footer as failed and stops the refresh layout's loading-more state.
        adapter.loadMoreFail();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void showCommentCount(int count) {
        // Ends the header refresh started in onBGARefreshLayoutBeginRefreshing and reports in the
        // tip. For example, count 3 shows the success text and count 0 shows the no-more text.
        mRefreshLayout.show();
        mRefreshLayout.endRefreshing();
        // -1 or 0 means the refresh brought nothing new
        if (count != -1 && count != 0) {
            mTipView.showMessage(AppUtils.getString(R.string.refresh_dynamic_list_success));
        } else {
            mTipView.showMessage(AppUtils.getString(R.string.no_more_dynamic));
        }
    }

    @Override
    public void showNoDynamic() {
        needRefresh = true;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Expects itemDialog to have been created by showItemDialog. The flag picks the toast:
        // true for an added favorite, false for a removed one.
        itemDialog.dismiss();
        if (enabled) {//收藏成功
            CustomToast.showSuccess(getContext(), R.string.add_favorite_success);
        } else {//取消收藏成功
            CustomToast.showSuccess(getContext(), R.string.cancel_favorite_success);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicLikeStateEvent(StateEvent event) {
        if (likePosition >= 0) {
            // Adds or takes away one praise from the row at likePosition, never going below 0; for
            // example, count 0 with a disabled event stays 0. The "updateState" payload asks the
            // adapter for a partial rebind. The cache is not updated here.
            int count = adapter.getDynamicItem(likePosition).getPraise_count();
            if (event.getEnabled()) {
                adapter.getDynamicItem(likePosition).setPraise_count(count + 1);
                adapter.getDynamicItem(likePosition).setIs_praise(true);

            } else {
                adapter.getDynamicItem(likePosition).setPraise_count(count > 0 ? count - 1 : 0);
                adapter.getDynamicItem(likePosition).setIs_praise(false);

            }
            adapter.notifyItemChanged(likePosition, "updateState");
        }

    }

    @Override
    public void appendDynamics(List<UserDynamicBean.DynamicListBean> listBeen) {
        // Only an empty batch on an empty list shows the empty layout. An empty batch on a
        // non-empty list still completes the load-more state.
        if (listBeen.isEmpty() && adapter.getData().isEmpty()) {
            showLoading();
        } else {
            adapter.appendItems(listBeen);

            adapter.loadMoreComplete();
            mRefreshLayout.endLoadingMore();
        }

    }

    /**
     * The guards run in order: an enabled event is ignored unless the list is at the top, then
     * during a refresh, then offline (the tip is shown), then until needRefresh is set. After the
     * guards it scrolls to the top and either reloads fully, when the empty view is shown, or
     * starts the pull-down refresh, which calls onBGARefreshLayoutBeginRefreshing. The time is
     * then saved in the non-clearing preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabDynamicRefreshEvent(EnabledEvent event) {


        if (event.getEnabled() && !RecyclerViewUtils2.isAtTop(mRecyclerView)) {
            return;
        }

        if (mRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(activity)) {
            mTipView.show();
            return;
        }

        if (!needRefresh) {
            return;
        }
        mRecyclerView.scrollToPosition(0);//返回顶部 mRecycleView
        if (this.emptyShown) {
            stateView.showLoading();
            presenter.loadDynamicPage(true, 0);
        } else {
            mRefreshLayout.beginRefreshing();
        }
        SharedPrefUtils.saveNoClearLong(getContext(), "list_auto_refresh_time_millis_dynamic", System.currentTimeMillis());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDynamicListEvent(ReviewCountEvent event) {
        // Writes the new review count into the adapter row and into the cached entry at the same
        // index, which assumes the cache indexes still match adapter positions.
        adapter.setReviewCount(event.getPosition(),event.getReviewCount());
        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode()), DynamicListCacheBean.class);
        if (dynamicListCacheBean != null) {
            dynamicListCacheBean.getListBeans().get(event.getPosition()).setReview_count(event.getReviewCount());
            dynamicListCacheBean.setSaveTime(System.currentTimeMillis());
            SharedPrefUtils.saveUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode(), JsonUtils.toJson(dynamicListCacheBean));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Wi-Fi always uses mode 3. Other networks use the stored not_wifi_image_mode, which
        // defaults to 3. Every row is rebound to apply the mode.
        int imageLoadMode = 3;
        boolean isWifi = event.isWifi();
        if (!isWifi) {
            imageLoadMode = SharedPrefUtils.getNoClearInt(getContext(), "not_wifi_image_mode", 3);
        }

        adapter.setImageLoadMode(imageLoadMode);

        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent event) {
        // Applies the same 0-to-2 mapping as initView.
        int fontSize = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
        if (fontSize == 0) fontSize = 2;
        adapter.setContentColor(fontSize);
    }


    @Override
    protected void loadData() {
        // Without a cache, it loads the first page when online, or shows retry and allows the next
        // tab refresh when offline. With a cache, the cached rows are shown at once, and
        // loadFirstDynamic is requested only when online.
        DynamicListCacheBean dynamicListCacheBean = JsonUtils.fromJsonClass(SharedPrefUtils.getUserString(getContext(), "news_list_dynamic_bean_" + LanguageUtils.getLanguageCode()), DynamicListCacheBean.class);

        if (dynamicListCacheBean == null) {
            if (NetworkUtils.isNetworkConnected(getContext())) {
                stateView.showLoading();
                presenter.loadDynamicPage(true, 0);
            } else {
                stateView.showRetry();
                needRefresh = true;
            }
        } else {
            adapter.replaceItems(dynamicListCacheBean.getListBeans());
            stateView.showContent();
            if (NetworkUtils.isNetworkConnected(getContext())) {
                presenter.loadFirstDynamic();
            }

        }
    }

    /**
     * Sticky, so the last posted event is also delivered when this fragment registers; all rows
     * are rebound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessEvent(IntWrapper event) {
        // After a release event, it asks the presenter for dynamics relative to the adapter's
        // first index.
        presenter.loadMoreDynamic(adapter.getFirstIndex());
    }
    /**
     * Replaces any open more-dialog.
     */
    void showMoreDialog(int position, UserDynamicBean.DynamicListBean bean) {

        if (moreDialog !=null && moreDialog.isDialogShowing()) {
            moreDialog.hideDialog();
        }

        // The callback keeps the position, so dialog actions apply to the row the dialog was
        // opened for.
        moreDialog = new NewsItemDialog(getActivity(), new DynamicItemCallback(this, position), bean);
        moreDialog.showDialog();
    }
    /**
     * Uses the first thumbnail as the share picture, or an empty path when there are none. The
     * share dialog gets the item's news id, review content and share link.
     */
    public void shareItem(int pos) {
        UserDynamicBean.DynamicListBean bean = adapter.getDynamicBean(pos);
        String picPath = "";
        if (bean.getDynamic_thumbArr().size() > 0) {
            picPath = bean.getDynamic_thumbArr().get(0);
        }
        ShareRequestBean requestBean = new ShareRequestBean(AppUtils.getString(R.string.dynamic_share),
                bean.getReview_content(),
                picPath,
                bean.getShare_link()
        );

        ShareDialog shareDialog = new ShareDialog(getActivity(), bean.getNews_id(), requestBean, new NewsDynamicShareListener(this));
        shareDialog.show();

    }

}
