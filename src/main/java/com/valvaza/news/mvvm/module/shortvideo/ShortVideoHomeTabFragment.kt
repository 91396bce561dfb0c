/*
 * Runs a vertically paged short-video feed, with a hidden comment bottom sheet and a search bar
 * that can be switched on. The view model's result LiveData feeds onResourceChanged, which turns
 * each load state into a state-view screen or an adapter load-more call; setVideos replaces the
 * list from outside. Playback follows the lifecycle: onVisible and onResume start the video at the
 * last completely visible position unless the comment sheet is showing, and onInvisible and onStop
 * pause it. initView must run before most other methods, because it assigns the lateinit adapter,
 * layoutManager and behavior.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import app.arch.state.LoadState
import app.arch.state.Resource
import app.util.expandTouchArea
import app.util.makeBold
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.github.nukc.stateview.StateView
import com.valvaza.news.R
import com.valvaza.news.mctbase.ShortVideoLoadMoreView
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode
import com.valvaza.news.mctnews.detail.activity.MainActivity
import com.valvaza.news.mctshare.widget.MoreDialog
import com.valvaza.news.mctshare.widget.ShareDialog
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker
import com.valvaza.news.mvvm.common.widget.SnapPageLinearLayoutManager
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendationViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendViewModel
import com.valvaza.news.mvvm.module.shortvideo.widget.ShortVideoBottomSheetBehavior

/**
 * 短视频首页
 */
class ShortVideoHomeTabFragment : AbstractTabFragment<RecommendationViewModel>(), CommentDialog.OnCommentEditingListener {

    /**
     * onResume calls dismissLoading on this dialog once shareClicked is set, so its loading state
     * is cleared when the user comes back to the fragment.
     */
    var shareDialog: ShareDialog? = null

    /**
     * onResume cancels this dialog's share dialog if it is still showing when the fragment
     * resumes.
     */
    var moreDialog: MoreDialog? = null

    /**
     * Its findLastCompletelyVisibleItemPosition is used throughout as the index of the current
     * video for every start and pause call.
     */
    lateinit var layoutManager: SnapPageLinearLayoutManager

    var presenter: CommentDialog? = null
    // 短视频列表适配器
    lateinit var adapter: ShortVideoAdapter
    // 底部评论列表面板BottomSheet
    lateinit var behavior: ShortVideoBottomSheetBehavior<View>

    override val layoutRes: Int
        get() = R.layout.fragment_short_video_home_tab


    /**
     * 切换搜索模式
     */
    fun applySearchMode(searchMode: Boolean) {
        // view!! throws if this is called before the view exists or after it is destroyed.
        view!!.run {
            if (searchMode) {
                // Letting descendants take focus is what allows the search field to receive focus
                // and the keyboard in the next steps.
                findViewById<CoordinatorLayout>(R.id.cl_parent).descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                findViewById<EditText>(R.id.et_search).requestFocus()
                findViewById<EditText>(R.id.et_search).setSelection(0)
                KeyboardUtil.showKeyboard(findViewById(R.id.et_search))
            } else {
                // Blocking descendant focus keeps any child of the parent from holding focus once
                // search closes; the query text is cleared as well.
                findViewById<CoordinatorLayout>(R.id.cl_parent).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                findViewById<EditText>(R.id.et_search).setText("")
                findViewById<EditText>(R.id.et_search).clearFocus()
                KeyboardUtil.hideKeyboard(findViewById(R.id.et_search))
            }
            // The six search views and the four toolbar views (close, more, search icon, title)
            // are always shown as opposite sets, so exactly one group is visible.
            findViewById<FrameLayout>(R.id.fl_fake_bg).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<EditText>(R.id.et_search).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_search_short_video_action).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tv_search).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<ConstraintLayout>(R.id.cl_search).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.ic_arrow).visibility = if (searchMode) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.iv_close).visibility = if (searchMode) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_more).visibility = if (searchMode) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.iv_search_short_video).visibility = if (searchMode) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = if (searchMode) View.GONE else View.VISIBLE
        }
    }

    /**
     * Posting to the RecyclerView runs GuideDialogRunnable after the pending layout pass, once the
     * new data set by the FINISH branch has been bound.
     */
    private fun postInitialScroll() {
        view!!.findViewById<RecyclerView>(R.id.rv_short_video).post(GuideDialogRunnable(this))
    }

    fun showLoginDialogIfNeeded() {
        // The guide is shown only while MainActivity reports this tab as selected and
        // checkAndMarkSmoothGuide(false) returns false.
        if (isMainActivityActive() && !viewModel.checkAndMarkSmoothGuide(false)) {
            activity?.let { ShortVideoGuideDialog.showDoubleClickGuide(it.supportFragmentManager) }
        }
    }

    /**
     * Returns false when there is no activity or the host is not a MainActivity.
     */
    fun isMainActivityActive() = (activity as? MainActivity)?.isDynamicSelected() ?: false

    /**
     * The view model is created lazily through the provider on first access.
     */
    override val viewModel: RecommendViewModel by lazy(ShortVideoViewModelProvider3(this, null, null, null))

    /**
     * Replaces the whole feed with the given list and hides the comment sheet.
     */
    fun setVideos(data: List<ShortVideo>) {
        // Cancelling the pending recommendation request first keeps a late result from overwriting
        // the list set here.
        viewModel.cancelRecommendRequest()
        if (!adapter.data.isNullOrEmpty()) {
            // The current video is paused only when there is old data to pause.
            adapter.pause(layoutManager.findLastCompletelyVisibleItemPosition(), true)
        }
        // Detaching the adapter before setting new data and attaching it again makes the
        // RecyclerView drop its old item views instead of reusing them for the new list.
        view!!.findViewById<RecyclerView>(R.id.rv_short_video).adapter = null
        adapter.setNewData(data.toMutableList())
        stateView?.showContent()

        view!!.findViewById<RecyclerView>(R.id.rv_short_video).adapter = adapter

        if (isMainActivityActive() && isPageVisible()) {
            // ReloadRunnable is posted so it runs after the reattached adapter is laid out, and
            // only when the tab is selected and visible.
            view!!.findViewById<RecyclerView>(R.id.rv_short_video).post(ReloadRunnable(this))
        }
        // 确保BottomSheet处于隐藏状态
        behavior.hide()
    }

    override fun bindStateViewContainer(rootView: View): View {
        return rootView.findViewById(R.id.fl_container)
    }

    /**
     * Each observer is bound to this fragment as lifecycle owner, so no event is delivered after
     * the fragment is destroyed.
     */
    override fun initEventSubscribe(bus: EventTracker) {
        // 接收关闭评论窗口的消息
        bus.channel("click_short_video_comment_list_close", false).liveData().observe(this, DismissDialogObserver(this))

        // 接收刷新评论窗口列表数据的消息
        bus.channel("comment_short_video_success", false).liveData().observe(this, ReviewObserver(this))

        // 接收删除短视频数据的消息
        bus.channel("delete_short_video", false).liveData().observe(this, ScrollPositionObserver(this))

        // 接收刷新评论窗口数据的消息
        bus.channel("comment_short_video_total_refresh", false).liveData().observe(this, TotalCountObserver(this))

        // 接收更新短视频信息的消息事件
        bus.channel("update_short_video_info", false).liveData().observe(this, ShortVideoListObserver(this))

        // 退出登录监听事件
        bus.channel("log_out", false).liveData().observe(this, ListResetObserver(this))
    }

    override fun initStateInflateListener(stateView: StateView) {
        stateView.setOnInflateListener(RetryViewInflateListener(this))
    }

    override fun initView(rootView: View) {
        // The toolbar gets a top margin equal to the status bar height so it sits below the status
        // bar; before KitKat the margin is 0.
        val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppUtils.getStatusBarHeight(context)
        } else {
            0
        }
        val params = view!!.findViewById<ConstraintLayout>(R.id.cl_toolbar).layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, statusBarHeight, 0, 0)
        view!!.findViewById<TextView>(R.id.tv_title).makeBold()

        // 底部评论短视频列表BottomSheet
        val bottomSheet = rootView.findViewById<FrameLayout>(R.id.bottom_sheet)
        // The cast throws ClassCastException unless the layout declares
        // ShortVideoBottomSheetBehavior on the bottom sheet.
        behavior = BottomSheetBehavior.from(bottomSheet) as ShortVideoBottomSheetBehavior<View>

        behavior.setup(bottomSheet, childFragmentManager)

        // With dragging off, the sheet opens and closes only through behavior calls such as hide.
        behavior.setDragEnabled(false)

        // 设置短视频列表适配器
        layoutManager = SnapPageLinearLayoutManager(rootView.context)
        // The adapter starts empty; videos arrive later through onResourceChanged or setVideos.
        adapter = ShortVideoAdapter(arrayListOf())

        view!!.findViewById<RecyclerView>(R.id.rv_short_video).run {
            layoutManager = this@ShortVideoHomeTabFragment.layoutManager
            setHasFixedSize(true)
            // The list does not take focus by itself; onVisible requests focus for it explicitly.
            isFocusable = false
            isFocusableInTouchMode = false
        }

        // 设置适配器
        adapter.bindToRecyclerView(view!!.findViewById(R.id.rv_short_video))
        // The snap listener is notified when paging settles on a different video.
        layoutManager.setOnSnapChangeListener(SnapPageChangeListener(this))
        view!!.findViewById<ImageView>(R.id.iv_close).run {
            // expandTouchArea with 60 enlarges this small icon's hit area; the same value is used
            // for the other toolbar and search icons.
            expandTouchArea(this, 60)
            setOnClickListener(ScrollNextClickListener(this@ShortVideoHomeTabFragment))
        }
        view!!.findViewById<ImageView>(R.id.iv_more).run {
            expandTouchArea(this, 60)
            setOnClickListener(MoreClickListener(this@ShortVideoHomeTabFragment))
        }
        // One checker is shared with the child-click listener so that single and double taps on a
        // video are told apart in a single place.
        val doubleClickChecker = DoubleClickChecker(ShortVideoItemClickCallback(this@ShortVideoHomeTabFragment))

        // 播放事件
        adapter.setOnVideoPlayListener(VideoPlayListener(this@ShortVideoHomeTabFragment))

        // 监听短视频child item点击事件
        adapter.setOnItemChildClickListener(
                ShortVideoChildClickListener(this@ShortVideoHomeTabFragment, doubleClickChecker))
        // 添加短视频列表条目点击回调接口监听器
        adapter.setOnShortVideoListener(ShortVideoItemListener(this@ShortVideoHomeTabFragment))
        // fl_fake_bg is visible only in search mode, so this listener can fire only while search
        // is open.
        view!!.findViewById<FrameLayout>(R.id.fl_fake_bg).setOnClickListener(HideClickListener(this@ShortVideoHomeTabFragment))
        view!!.findViewById<ImageView>(R.id.iv_search_short_video).run {
            expandTouchArea(this, 60)
            setOnClickListener(ShortVideoFragmentClickListener(this@ShortVideoHomeTabFragment))
        }
        view!!.findViewById<TextView>(R.id.tv_search).run {
            expandTouchArea(this, 60)
            setOnClickListener(SearchClickListener(this@ShortVideoHomeTabFragment))
        }

        view!!.findViewById<EditText>(R.id.et_search).setOnEditorActionListener(SearchEditorActionListener(this@ShortVideoHomeTabFragment))

        view!!.findViewById<ImageView>(R.id.ic_arrow).run {
            expandTouchArea(this, 60)
            setOnClickListener(ShortVideoToggleClickListener(this@ShortVideoHomeTabFragment))
        }

        initLoadMore()

    }

    override fun onEditStart() {
        // Tells the adapter that a comment is being edited; onEditFinish clears the flag.
        adapter.setEditingComment(true)
    }

    override fun lazyLoadData() {
        // The observer is registered before loadCachedVideos, so the cached result is delivered
        // through onResourceChanged.
        viewModel.result.observe(this, ShortVideoListObserver2(this))
        // A toast warns before playback whenever the connection is not Wi-Fi.
        if (!NetworkUtils.isWifi(activity)) {
            // 非Wi-Fi网显示提示
            AppUtils.showToastStringRes(R.string.no_wifi_play_tips)
        }
        viewModel.loadCachedVideos()
    }

    override fun onEditFinish() {
        adapter.setEditingComment(false)
    }

    /**
     * 初始化分页加载更多控件以及加载更多回调
     */
    fun initLoadMore() {
        adapter.setLoadMoreView(ShortVideoLoadMoreView())
        // Load-more callbacks are tied to the feed's RecyclerView; their state is later driven by
        // the *_MORE branches of onResourceChanged.
        adapter.setOnLoadMoreListener(ShortVideoLoadMoreListener(this), view!!.findViewById(R.id.rv_short_video))
    }

    /**
     * Back is handled in order: close search first, then close the comment sheet and resume the
     * current video; only if neither is open does the base class decide. Returning true consumes
     * the press.
     */
    override fun onBackPressedHandle(): Boolean {
        if (view!!.findViewById<ConstraintLayout>(R.id.cl_search).visibility == View.VISIBLE) {
            applySearchMode(false)
            return true
        }
        // 评论列表处于显示状态的时候,隐藏评论列表
        return if (behavior.isShowing()) {
            //将BottomSheet隐藏
            behavior.hide()
            adapter.start(layoutManager.findLastCompletelyVisibleItemPosition(), false)
            true
        } else {
            super.onBackPressedHandle()
        }
    }

    override fun onDestroy() {
        // A safe call is used because the view may already be gone; detaching the adapter releases
        // the item views it holds.
        view?.findViewById<RecyclerView>(R.id.rv_short_video)?.run {
            adapter = null
        }
        super.onDestroy()
    }

    override fun onInvisible() {
        super.onInvisible()
        // This clears the keep-screen-on flag that setFragmentStatusBarColor adds.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The isViewInitiated guard avoids touching the lateinit adapter and layoutManager before
        // initView has run.
        if (isViewInitiated()) {
            // 中断
            adapter.pause(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果短视频处于首页,并且可见--恢复正常播放
        if (isMainActivityActive() && isPageVisible()) {
            // 评论列表未显示时才恢复播放
            if (!behavior.isShowing()) {
                adapter.start(layoutManager.findLastCompletelyVisibleItemPosition(), false)
            }
        }
        shareDialog?.run {
            if (shareClicked) {
                dismissLoading()
            }
        }
        moreDialog?.run {
            if (isShareDialogShowing()) {
                cancelShareDialog()
            }
        }
    }

    override fun onStop() {
        adapter.pause(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        super.onStop()
    }

    override fun onVisible() {
        super.onVisible()
        // Playback starts only when the tab is selected, the view is initialised and the page is
        // visible; the list also takes focus again.
        if (isMainActivityActive() && isViewInitiated() && isPageVisible()) {
            if (!behavior.isShowing()) {
                view!!.findViewById<RecyclerView>(R.id.rv_short_video).requestFocus()
                adapter.start(layoutManager.findLastCompletelyVisibleItemPosition(), false)
            }
        }
    }

    override fun setFragmentStatusBarColor() {
        activity?.let { StatusBarDarkMode.setDarkMode(it) }
        // Keeps the screen on while videos play; onInvisible removes the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setStateViewResource() {
        stateView?.setLoadingResource(R.layout.layout_loading_short_video_tab)
        stateView?.setRetryResource(R.layout.layout_short_video_home_retry)
    }

    /**
     * Maps each load state to the UI. Initial states drive the state view, and *_MORE states drive
     * the adapter's load-more footer. FINISH with a null value changes nothing, and EMPTY and
     * FAILED both show the retry layout. For example, 10 loaded items followed by FINISH_MORE with
     * 5 leave 15 items.
     */
    fun onResourceChanged(resource: Resource<List<ShortVideo>, LoadState>) {
        when (resource.state) {
            LoadState.LOADING -> {
                stateView?.showLoading()
            }
            LoadState.FINISH -> {
                resource.value?.let {
                    adapter.setNewData(it.toMutableList())
                    stateView?.showContent()
                    postInitialScroll()
                }
            }
            LoadState.EMPTY -> {
                stateView?.showRetry()
            }
            LoadState.FAILED -> {
                stateView?.showRetry()
            }
            LoadState.LOADING_MORE -> {
                adapter?.loadMoreLoading()
            }
            LoadState.FAILED_MORE -> {
                adapter?.loadMoreFail()
            }
            LoadState.FINISH_MORE -> {
                // The footer is marked complete before the new page is appended with addData,
                // which keeps existing items in place instead of resetting the list.
                adapter?.loadMoreComplete()
                adapter?.run {
                    resource.value?.let {
                        addData(it.toMutableList())
                    }
                }
            }
            LoadState.NO_MORE -> {
                // loadMoreEnd shows the end-of-list footer, so no further load-more request is
                // triggered.
                adapter?.loadMoreEnd()
            }
            else -> {
            }
        }
    }

}
