/*
 * Shows short videos in a two-column grid tab with pull-to-refresh, load-more, a search button and
 * a state view for empty and error cases. initView builds the adapter and its listeners.
 * lazyLoadData starts the view model loading and observes its result. initEventSubscribe wires
 * app-wide bus events for favourites, dislikes, complaints, author blocks, info updates and tab
 * clicks to observers that hold this fragment. Those helpers reach back through the public adapter
 * and viewModel, and submitAdapterData reports the visible videos to the behaviour tracker.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import app.util.setVisible
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctbase.widget.TipView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.common.behaviour.ShortVideoListBehaviour
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.common.widget.ValvazaRefreshHeader
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter2
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoListViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.TabListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ShortVideoListFragment : AbstractTabFragment<TabListViewModel>() {
    init {
        // Text shown by the empty state view for this list.
        emptyViewTextDescResId = R.string.news_list_empty
    }
    /**
     * Set in initView. The observers and listeners read it directly, and reading it before it is
     * set throws because it is lateinit.
     */
    lateinit var adapter: ShortVideoAdapter2
    /**
     * Collects the ids of visible videos for submitAdapterData. It is built in initView with a
     * null first argument and the app version.
     */
    lateinit var shortVideoListBehaviour: ShortVideoListBehaviour
    /**
     * Koin supplies a ShortVideoListViewModel, exposed publicly as TabListViewModel so the helper
     * classes can call it.
     */
    public override val viewModel: TabListViewModel by viewModel<ShortVideoListViewModel>()
    private lateinit var refreshHeader: ValvazaRefreshHeader
    private lateinit var tipHeaderView: TipView
    override val layoutRes: Int get() = R.layout.fragment_tab_short_video


    /**
     * State views are placed inside fl_container rather than over the whole layout.
     */
    override fun bindStateViewContainer(view: View): View = view.findViewById(R.id.fl_container)

    /**
     * Every event is observed with viewLifecycleOwner, so these observers stop receiving updates
     * once the fragment's view is destroyed.
     */
    override fun initEventSubscribe(bus: EventTracker) {
        bus.getEvent<LongArray>("reload_short_video_tab_list_favorite", false).liveData.observe(viewLifecycleOwner, FavoriteRemovedObserver(this))
        bus.getEvent<Int>("click_short_video_dislike", false).liveData.observe(viewLifecycleOwner, DislikeObserver(this))
        bus.getEvent<ComplaintRequest>("click_short_video_complaint", false).liveData.observe(viewLifecycleOwner, ComplaintObserver(this))
        bus.getEvent<Int>("click_short_video_block_author", false).liveData.observe(viewLifecycleOwner, AuthorFollowObserver(this))
        bus.getEvent<List<ShortVideo>>("update_short_video_info", false).liveData.observe(viewLifecycleOwner, AdapterDataObserver(this))
        bus.getEvent<Boolean>("click_short_tab", false).liveData.observe(viewLifecycleOwner, RefreshStateObserver(this))
    }

    override fun initView(view: View) {
        // Grid spacing in pixels: 14dp for items, 8dp for spacing, and twice that, 16dp, at the
        // top.
        val itemMargin = AppUtils.dpToPx(14)
        val spaceMargin = AppUtils.dpToPx(8)
        val topMargin = spaceMargin * 2
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).let { rv ->
            rv.layoutManager = GridLayoutManager(activity, 2)
            // The adapter starts with no items.
            adapter = ShortVideoAdapter2(emptyList<ShortVideo>())
            adapter.bindToRecyclerView(requireView().findViewById(R.id.rv_short_video_list))
            requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).addItemDecoration(TopSpacingDecoration(spaceMargin, itemMargin, topMargin))

            // A tap on a whole item and a tap on a child view inside it go to separate listeners.
            adapter.setOnItemClickListener(ShortVideoItemClickListener2(this@ShortVideoListFragment))
            adapter.setOnItemChildClickListener(ReportIconClickListener(this@ShortVideoListFragment))
        }

        // 搜索按钮
        requireView().findViewById<ImageView>(R.id.iv_search_short_video).setOnClickListener(SearchClickListener2(this))
        // If the fragment has no activity, refresh setup is skipped and refreshHeader stays unset.
        activity?.let { act ->
            // 初始化下拉刷新
            refreshHeader = ValvazaRefreshHeader(act).apply {
                setRefreshViewBackgroundColorRes(R.color.refresh_head_bg)
                setPullDownRefreshText(AppUtils.getString(R.string.works_drop))
                setReleaseRefreshText(AppUtils.getString(R.string.works_release))
                setRefreshingText(AppUtils.getString(R.string.works_refreshing))
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(refreshHeader)
            // 设置下拉刷新监听器
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(RefreshListener(this@ShortVideoListFragment))
        }

        adapter.setLoadMoreView(VideoListLoadMoreView())
        adapter.setOnLoadMoreListener(ShortVideoListLoadMoreListener(this), requireView().findViewById<RecyclerView>(R.id.rv_short_video_list))
        // 行为数据初始化
        shortVideoListBehaviour = ShortVideoListBehaviour(null, ApiConfig.appVersion)
        // Scroll events on the grid go to a helper that holds this fragment.
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).addOnScrollListener(ShortVideoScrollListener(this))
        tipHeaderView = view.findViewById(R.id.tip_view)
    }




    /**
     * Runs the first load: complaint reasons, then the cached tab list with false, then starts
     * observing the result. Retry and empty taps repeat the same cache load.
     */
    override fun lazyLoadData() {
        viewModel.loadComplaintReasons()
        viewModel.loadTabCache(false)
        viewModel.result.observe(viewLifecycleOwner, ShortVideoStateObserver(this))
        // stateView may be null, in which case no retry or empty handler is set.
        stateView?.setOnRetryClickListener(RetryClickListener2(this))
        stateView?.setEmptyClickListener(EmptyClickListener2(this))
    }

    // 提交当前显示的短视频埋点
    fun submitAdapterData() {
        // Posting to the RecyclerView defers the report to a later turn of the main thread queue,
        // after the work already queued, such as pending layout.
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_list).post {
            adapter.reportVisibleVideos(shortVideoListBehaviour)
            // Nothing is posted when no news ids were gathered.
            if (!TextUtils.isEmpty(shortVideoListBehaviour.news_ids)) {
                shortVideoListBehaviour.postBehaviour(context)
            }
        }
    }

    override fun setFragmentStatusBarColor() {
        // From KitKat on, the fake status bar view is sized to the real status bar; on older
        // versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppUtils.setViewHeightToStatusBar(this@ShortVideoListFragment.activity, requireView().findViewById(R.id.fake_status_bar_view))
        } else {
            requireView().findViewById<View>(R.id.fake_status_bar_view).setVisible(false)
        }
    }

}
