/*
 * Runs a full-screen, page-snapping feed of short videos. The view model's video list reaches the
 * adapter through onShortVideoListObserver: a first load replaces the list, later pages are
 * appended, and load states drive the adapter's footer. Named events from comment dialogs,
 * deletion and info updates go to small observer classes that hold this activity. Playback follows
 * the lifecycle: resume starts the last fully visible item, stop pauses it, and finish sends the
 * adapter's changed items before closing. A search mode swaps the header icons for a search bar
 * and changes how back works.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker as LiveEventBus
import app.arch.state.LoadState as LoadResourceStates
import app.arch.state.Resource
import app.util.expandTouchArea
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valvaza.news.R
import com.valvaza.news.mctbase.ShortVideoLoadMoreView
import com.valvaza.news.mctnews.detail.activity.MainActivity
import com.valvaza.news.mctshare.widget.MoreDialog
import com.valvaza.news.mctshare.widget.ShareDialog
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.ui.AbstractValvazaActivity
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker
import com.valvaza.news.mvvm.common.widget.SnapPageLinearLayoutManager
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter
import com.valvaza.news.mctcomment.entity.Comment
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ShortVideoDetailActivity : AbstractValvazaActivity<ShortVideoDetailViewModel>(),
    CommentDialog.OnCommentEditingListener {
    /**
     * The view model is supplied by Koin's activity-scoped viewModel delegate, so it is created on
     * first access.
     */
    public override val viewModel: ShortVideoDetailViewModel by viewModel()
    /**
     * Set in initView from the "is_back_to_user_info_page" intent extra; it is false when the
     * extra is absent.
     */
    var isBackToUserInfoPage = false
    override fun isBlackStatusBarTextColor(): Boolean = false
    override val layoutRes: Int = R.layout.activiry_short_video_detail
    protected var isNeedCheckGuide: Boolean = true
    /**
     * Assigned in initView; finish, onResume and onStop read it without a check, so they must run
     * after initView.
     */
    lateinit var adapter: ShortVideoAdapter
    /**
     * Kept so that onResume can clear the share loading state after the user returns from sharing.
     */
    var shareDialog: ShareDialog? = null
    var moreDialog: MoreDialog? = null
    lateinit var layoutManager: SnapPageLinearLayoutManager
    var commentDialog: CommentDialog? = null

    /**
     * Before closing, this hands adapter.getNeedUpdateInfoItem() to the bus under
     * "update_short_video_info", the same key initEventSubscribe listens to. It also calls
     * postLastBehaviour on the adapter.
     */
    override fun finish() {
        LiveEventBus.log("update_short_video_info", adapter.getNeedUpdateInfoItem())
        adapter.postLastBehaviour()
        super.finish()
    }

    override fun initData() {
        // The observer is registered before loadTempCache, so any cached list the view model
        // publishes reaches onShortVideoListObserver.
        viewModel.videoList.observe(this, ShortVideoDetailListObserver(this))
        viewModel.loadTempCache()
        // The missing-network toast is only a warning: the cached load above has already started.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showToastStringRes(R.string.no_wifi_play_tips)
        }
    }

    /**
     * Each event key is routed to its own observer class that holds this activity. The
     * "update_short_video_info" observer also receives the list this activity sends in finish.
     */
    override fun initEventSubscribe(bus: LiveEventBus) {
        with(bus) {
            getEvent<Boolean>("click_short_video_comment_list_close", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, DialogDismissObserver(this@ShortVideoDetailActivity))
            getEvent<Comment.ReviewListBean?>("comment_short_video_success", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, ReviewAddedObserver(this@ShortVideoDetailActivity))
            getEvent<Boolean>("delete_short_video", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, ScrollToLastObserver(this@ShortVideoDetailActivity))
            getEvent<Int>("comment_short_video_total_refresh", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, ItemCountObserver(this@ShortVideoDetailActivity))
            getEvent<List<ShortVideo>>("update_short_video_info", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, VideoListObserver(this@ShortVideoDetailActivity))
        }
    }

    override fun initView() {
        isBackToUserInfoPage = intent.getBooleanExtra("is_back_to_user_info_page", false)
        setSwipeBackStatusBarColor(ContextCompat.getColor(this, R.color.common_black))
        // The layout manager and adapter are created before anything is bound. The adapter starts
        // empty and is filled by the FINISH case of onShortVideoListObserver.
        layoutManager = SnapPageLinearLayoutManager(this)
        adapter = ShortVideoAdapter(emptyList())
        findViewById<RecyclerView>(R.id.rv_short_video).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_short_video).setHasFixedSize(true)
        adapter.bindToRecyclerView(findViewById(R.id.rv_short_video))
        // The snap listener is told each time a page settles, which is where switching playback
        // between items can happen.
        layoutManager.setOnSnapChangeListener(ShortVideoSnapListener(this))
        // Enlarges the hit area around the small header icons by 60 so that they are easier to
        // tap.
        expandTouchArea(findViewById(R.id.iv_close), 60)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(BackClickListener(this))
        expandTouchArea(findViewById(R.id.iv_more), 60)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener(MoreClickListener2(this))
        // Taps on the playback area tell single from double taps; the other child taps act at once.
        val doubleClickCheck = DoubleClickChecker(ShortVideoDoubleClickCallback(this))
        // Child taps in every item go through one shared checker, so single and double taps are
        // told apart in the same way for all items.
        adapter.setOnItemChildClickListener(ShortVideoChildClickListener2(this, doubleClickCheck))

        adapter.setOnShortVideoListener(FavoriteItemListener(this))
        // The fake background is made visible only in search mode, so taps on it act only while
        // searching.
        findViewById<FrameLayout>(R.id.fl_fake_bg).setOnClickListener(ActivityClickListener(this))

        expandTouchArea(findViewById<ImageView>(R.id.iv_search_short_video), 60)

        findViewById<ImageView>(R.id.iv_search_short_video).setOnClickListener(ActivityRefreshClickListener(this))

        expandTouchArea(findViewById<TextView>(R.id.tv_search), 60)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(SearchClickListener3(this))

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(SearchEditorActionListener2(this))

        expandTouchArea(findViewById<ImageView>(R.id.ic_arrow), 60)
        findViewById<ImageView>(R.id.ic_arrow).setOnClickListener(ShortVideoClickListener(this))

        // Called last because it needs the adapter already bound to the RecyclerView. It is open,
        // so subclasses can replace paging.
        initLoadMoreListener()
    }

    /**
     * The comment dialog reports that editing has started, and the adapter is told through
     * setEditingComment.
     */
    override fun onEditStart() {
        adapter.setEditingComment(true)
    }

    override fun onEditFinish() {
        adapter.setEditingComment(false)
    }

    /**
     * Back is handled in this order. An open search bar is closed first. If MainActivity is
     * running, normal back is used. Otherwise the parent activity from the manifest is started
     * with its back stack; if there is no parent, getParentActivityIntent gives null and nothing
     * happens.
     */
    override fun onBackPressed() {
        when {
            findViewById<ConstraintLayout>(R.id.cl_search).visibility == View.VISIBLE -> {
                switchSearchMode(false)
            }
            AppUtils.isActivityRunning(this, MainActivity::class.java) -> {
                super.onBackPressed()
            }
            else -> {
                var upIntent : Intent? = NavUtils.getParentActivityIntent(this)
                upIntent?.let {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(it).startActivities()
                }
            }
        }
    }

    override fun onDestroy() {
        // The safe call covers a lookup that returns null. Removing the adapter lets the list drop
        // its view holders before destruction.
        findViewById<RecyclerView>(R.id.rv_short_video)?.adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // findLastCompletelyVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no item
        // is fully visible, and that value is passed on unchanged.
        adapter.start(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        // Returning from a share target leaves the dialog in its loading state, so that state is
        // cleared only if a share was clicked.
        shareDialog?.let {
            if (it.shareClicked) {
                it.dismissLoading()
            }
        }
        moreDialog?.let {
            if (it.isShareDialogShowing) {
                it.cancelShareDialog();
            }
        }
    }

    override fun onStop() {
        // Pauses the same fully visible position that onResume starts, before the activity stops.
        adapter.pause(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        super.onStop()
    }

    open fun initLoadMoreListener() {
        adapter.setLoadMoreView(ShortVideoLoadMoreView())
        adapter.setOnLoadMoreListener(LoadMoreListener(this), findViewById(R.id.rv_short_video))
    }

    /**
     * true focuses and shows the search field, the fake background and the arrow, and hides close,
     * more and the search icon; false clears the text, hides the keyboard and reverses every
     * visibility. When cl_search is visible, onBackPressed closes search first.
     */
    fun switchSearchMode(turnOn: Boolean) {

        if (turnOn) {
            findViewById<EditText>(R.id.et_search).requestFocus()
            findViewById<EditText>(R.id.et_search).setSelection(0)
            KeyboardUtil.showKeyboard(findViewById(R.id.et_search))
        }  else {
            findViewById<EditText>(R.id.et_search).setText("")
            findViewById<EditText>(R.id.et_search).clearFocus()
            KeyboardUtil.hideKeyboard(findViewById(R.id.et_search))
        }

        findViewById<FrameLayout>(R.id.fl_fake_bg)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<EditText>(R.id.et_search)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_search_short_video_action)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_search)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.cl_search)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ic_arrow)
            .visibility = if (turnOn) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_close)
            .visibility = if (turnOn) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_more)
            .visibility = if (turnOn) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.iv_search_short_video)
            .visibility = if (turnOn) View.GONE else View.VISIBLE
    }

    /**
     * A null value is ignored in both FINISH cases. FINISH replaces the whole list, while
     * FINISH_MORE first completes the footer and then appends. For example, a first page of 10
     * followed by a page of 10 gives 20 items. NO_MORE ends paging, and any state not listed is
     * ignored.
     */
    open fun onShortVideoListObserver(it: Resource<List<ShortVideo>, LoadResourceStates>) {
        with(it) {
            when (state) {
                LoadResourceStates.LOADING_MORE -> {
                    adapter.loadMoreLoading()
                }
                LoadResourceStates.FAILED_MORE -> {
                    // A failed page shows the footer's fail view, which asks again when tapped.
                    adapter.loadMoreFail()
                }
                LoadResourceStates.FINISH -> {
                    value?.let {
                        adapter.setNewData(it.toMutableList())
                    }
                }
                LoadResourceStates.FINISH_MORE -> {
                    adapter.loadMoreComplete()
                    value?.let {
                        adapter.addData(it.toMutableList())
                    }
                }
                LoadResourceStates.NO_MORE -> {
                    adapter.loadMoreEnd()
                }
                else -> {
                }
            }
        }
    }
}
