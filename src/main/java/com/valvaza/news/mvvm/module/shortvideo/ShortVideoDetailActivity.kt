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
import com.almin.arch.event.LiveEventBus
import com.almin.arch.state.LoadResourceStates
import com.almin.arch.state.Resource
import com.almin.arch.util.expandTouchArea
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
import com.valvaza.news.mvvm.module.shortvideo.viewmodel.ShortVideoDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ShortVideoDetailActivity : AbstractValvazaActivity<ShortVideoDetailViewModel>(),
    ShortVideoCommentDialogFragment.OnCommentEditingListener {
    override val viewModel: ShortVideoDetailViewModel by viewModel()
    private var isBackToUserInfoPage = false
    override fun isBlackStatusBarTextColor(): Boolean = false
    override val layoutRes: Int = R.layout.activiry_short_video_detail
    protected var isNeedCheckGuide: Boolean = true
    protected lateinit var adapter: ShortVideoAdapter
    protected var shareDialog: ShareDialog? = null
    protected var moreDialog: MoreDialog? = null
    private lateinit var layoutManager: SnapPageLinearLayoutManager
    protected var commentDialog: ShortVideoCommentDialogFragment? = null

    override fun finish() {
        // This flush runs before super.finish() so listeners get the latest item info and the last
        // behaviour is posted while the adapter still holds its data.
        LiveEventBus.log("update_short_video_info", adapter.needUpdateInfoItem)
        adapter.postLastBehaviour()
        super.finish()
    }

    override fun initData() {
        viewModel.videoList.observe(this, Observer {
            onShortVideoListObserver(it)
        })
        // Cached videos load even without a network; the toast below only warns and does not stop
        // loading.
        viewModel.loadCachedVideos()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showToastStringRes(R.string.no_wifi_play_tips)
        }
    }

    override fun initEventSubscribe(bus: LiveEventBus) {
        with(bus) {
            channel<Any?>("click_short_video_comment_list_close", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, Observer {
                    // The close event is ignored while the user is typing, so a comment being
                    // written is not thrown away.
                    if (commentDialog?.isShowing == true && commentDialog?.isInputting != true) {
                        commentDialog?.dismiss()
                    }
                })
            channel<Any?>("comment_short_video_success", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, Observer {
                    // Every handler takes the current page from the last fully visible item and
                    // passes it through getCurrentPosition before indexing data.
                    val pos = adapter.getCurrentPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                    // viewNumber is the comment total handed to the comment dialog, so one
                    // successful comment adds one.
                    adapter.data[pos].viewNumber = adapter.data[pos].viewNumber.inc()
                    adapter.notifyItemChanged(pos)
                })
            channel<Any?>("delete_short_video", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, Observer {
                    // Deleting the only item would leave an empty pager, so the page is left
                    // instead.
                    if (adapter.data.size == 1) {
                        onBackPressed()
                    } else {
                        val pos = adapter.getCurrentPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                        // If the event carries no video id, the video on screen is the one
                        // removed.
                        val delVideoId = it.readLong(
                            KEY_VIDEO_ID,
                            adapter.data[pos].videoId)
                        val delPos = adapter.deleteVideo(delVideoId)
                        // A negative result means the id was not in the list, and then nothing is
                        // removed or scrolled.
                        delPos.takeIf {
                            it >= 0
                        }?.apply {
                            adapter.notifyRemoveItem(this)
                            // Scrolling to the same index shows the item that moved into the
                            // removed slot.
                            findViewById<RecyclerView>(R.id.rv_short_video).layoutManager?.scrollToPosition(delPos)
                        }
                    }
                })
            channel<Any?>("comment_short_video_total_refresh", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, Observer {
                    val pos = adapter.getCurrentPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                    adapter.data[pos].viewNumber = it.readInt(KEY_COMMENT_TOTAL)
                    adapter.notifyItemChanged(pos)
                })
            channel<Any?>("update_short_video_info", sticky = false)
                .liveData()
                .observe(this@ShortVideoDetailActivity, Observer {
                    adapter.apply {
                        // The id may not be in this list, and a stale index is guarded by
                        // getOrNull.
                        getPositionById(it.readLong(KEY_VIDEO_ID))?.let { pos ->
                            data.getOrNull(pos)?.let { item ->
                                item.viewCount = it.readLong(KEY_VIEW_VOLUME, item.viewCount)
                                item.commentNumber =
                                    it.readInt(COMMENT_SHORT_VIDEO_TOTAL_REFRESH, item.commentNumber)
                                // The three flags default to false, so an event without them
                                // clears them.
                                item.isNeedUpdateInfo = it.readBoolean(KEY_NEED_UPDATE_INFO, false)
                                item.isNeedRefreshViewCount = it.readBoolean(KEY_NEED_REFRESH_VIEW_COUNT, false)
                                item.isNeedRefreshInfo = it.readBoolean(KEY_NEED_REFRESH_INFO, false)
                                // -1 means the event has no playback position, and the stored
                                // lastPosition is kept.
                                val videoLastPostion = it.readInt(VIDEO_LAST_POSITION, -1)
                                if (videoLastPostion != -1) {
                                    item.lastPosition = videoLastPostion
                                }
                            }
                        }
                    }
                })
        }
    }

    override fun initView() {
        isBackToUserInfoPage = intent.getBooleanExtra("is_back_to_user_info_page", false)
        setSwipeBackStatusBarColor(ContextCompat.getColor(this, R.color.common_black))
        layoutManager = SnapPageLinearLayoutManager(this)
        adapter = ShortVideoAdapter(emptyList())
        findViewById<RecyclerView>(R.id.rv_short_video).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_short_video).setHasFixedSize(true)
        adapter.bindToRecyclerView(findViewById(R.id.rv_short_video))
        layoutManager.setOnSnapChangeListener(object : SnapPageLinearLayoutManager.OnSnapChangeListener {
            override fun onSnap(position: Int, isSnap: Boolean, isPageUp: Boolean) {
                // Any snap callback means the user has already paged, so the guide check is turned
                // off.
                isNeedCheckGuide = false
                if (isSnap) {
                    adapter.start(position, isPageUp)
                } else {
                    adapter.pause(position, isPageUp)
                }
                // prefetch when three items remain
                if (adapter.itemCount - 3 == position) {
                    viewModel.triggerFetch()
                }
            }
        })
        expandTouchArea(findViewById(R.id.iv_close), 60)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }
        expandTouchArea(findViewById(R.id.iv_more), 60)
        findViewById<ImageView>(R.id.iv_more).setOnClickListener {
            val pos = adapter.getCurrentPosition(layoutManager.findLastCompletelyVisibleItemPosition())
            moreDialog = MoreDialog(this, adapter.getUrl(pos), adapter.getLikeCount(pos),
                adapter.getFavoriteCount(pos), adapter.getVideoId(pos), adapter.getIsLike(pos), adapter.getFavoriteStatus(pos),
                adapter.getNickName(pos), adapter.getVideoTitle(pos), adapter.getUserId(pos), adapter.getShareUrl(pos), adapter.getTip(pos),
                ImageUtils.isPortraitImage(adapter.getWidth(pos), adapter.getHeight(pos)), null,
                adapter.getCoverUrl(pos), adapter.getCreateTime(pos), adapter.getShardLabel(pos), adapter.getShareFrom(pos),
                shareDialog, true, adapter.bucketItem?.banBuckets, adapter.getbId(pos), object : MoreDialog.OnMoreClickListener {
                    override fun onShareDialogShow(dialog: ShareDialog?) {

                    }

                    override fun onReport() {

                    }

                    // This writes to the item that was current when the dialog opened, not to the
                    // position argument.
                    override fun onUpdateFavoriteCount(position: Int, favroiteCount: Long, isFavorite: Boolean) {
                        adapter.data[pos].favoriteCount = favroiteCount
                        adapter.data[pos].isFavorite = isFavorite
                    }

                })
        }
        // Only single clicks act; a double click on a child view does nothing here.
        val doubleClickCheck = DoubleClickChecker(object : DoubleClickChecker.DoubleClickCallback {
            override fun onSingleClick(view: View?, position: Int) {
                val pos = adapter.getCurrentPosition(position)
                when (view!!.id) {
                    R.id.btn_comment -> {
                        commentDialog = ShortVideoCommentDialogFragment.newInstance(adapter.data[pos].videoId, adapter.data[pos].viewNumber, adapter.data[pos].isHotCmtItemNeedShow, adapter.data[pos].isAdItemNeedShow)
                        commentDialog?.show(supportFragmentManager, ShortVideoCommentDialogFragment::class.java.simpleName)
                    }
                }
            }

            override fun onDoubleClick(view: View?, position: Int) {

            }
        })
        // Every child click goes through the checker, so the comment button is handled only as a
        // single click.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            doubleClickCheck.doubleClick(view, position)
        }

        adapter.setOnShortVideoListener(object : ShortVideoAdapter.OnShortVideoListener {
            override fun onFavoriteClick(position: Int, textView: View) {
                val pos = adapter.getCurrentPosition(position)
                viewModel.favoriteVideo(adapter.data[pos].videoId)
            }
        })
        findViewById<FrameLayout>(R.id.fl_fake_bg).setOnClickListener {
            switchSearchMode(false)
        }

        expandTouchArea(findViewById<ImageView>(R.id.iv_search_short_video), 60)

        findViewById<ImageView>(R.id.iv_search_short_video).setOnClickListener {
            switchSearchMode(true)
        }

        expandTouchArea(findViewById<TextView>(R.id.tv_search), 60)
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            viewModel.searchShortVideo(findViewById<EditText>(R.id.et_search).text.toString())
        }

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { v, actionId, event ->
            when(actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> {
                    viewModel.searchShortVideo(findViewById<EditText>(R.id.et_search).text.toString())
                    true
                }
                else -> false
            }
        }

        expandTouchArea(findViewById<ImageView>(R.id.ic_arrow), 60)
        findViewById<ImageView>(R.id.ic_arrow).setOnClickListener {
            switchSearchMode(false)
        }

        initLoadMoreListener()
    }

    override fun onEditStart() {
        adapter.setEditingComment(true)
    }

    override fun onEditFinish() {
        adapter.setEditingComment(false)
    }

    /**
     * Back first closes the search bar and keeps the page open.
     */
    override fun onBackPressed() {
        when {
            findViewById<ConstraintLayout>(R.id.cl_search).visibility == View.VISIBLE -> {
                switchSearchMode(false)
            }
            // With MainActivity alive, normal back returns to it.
            AppUtils.isActivityRunning(this, MainActivity::class.java) -> {
                super.onBackPressed()
            }
            else -> {
                // Otherwise the parent stack is rebuilt so back leads into the app. Without a
                // declared parent, nothing happens.
                var upIntent : Intent? = NavUtils.getParentActivityIntent(this)
                upIntent?.let {
                    TaskStackBuilder.create(this).addNextIntentWithParentStack(it).startActivities()
                }
            }
        }
    }

    override fun onDestroy() {
        // The adapter is detached before super.onDestroy() so the list releases its item views
        // first.
        findViewById<RecyclerView>(R.id.rv_short_video)?.adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on the fully visible page, matching the pause in onStop().
        adapter.start(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        shareDialog?.let {
            // A share that left for another app leaves its loading state on, so it is cleared on
            // return.
            if (it.isShareClicked) {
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
        // The visible page is paused before the activity stops, so video does not play in the
        // background.
        adapter.pause(layoutManager.findLastCompletelyVisibleItemPosition(), false)
        super.onStop()
    }

    /**
     * Open so subclasses can supply their own load-more view and source.
     */
    open fun initLoadMoreListener() {
        adapter.setLoadMoreView(ShortVideoLoadMoreView())
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                viewModel.loadMoreShortVideo()
            }

        }, findViewById(R.id.rv_short_video))
    }

    /**
     * Search controls and the close, more and search icons are never shown together.
     */
    private fun switchSearchMode(turnOn: Boolean) {

        if (turnOn) {
            findViewById<EditText>(R.id.et_search).requestFocus()
            findViewById<EditText>(R.id.et_search).setSelection(0)
            KeyboardUtil.showKeyboard(findViewById(R.id.et_search))
        }  else {
            // The query is cleared on exit, so reopening search starts empty.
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
     * FINISH replaces the whole list and FINISH_MORE appends to it. Both copy the value, so the
     * adapter's list is separate from the LiveData value.
     */
    protected open fun onShortVideoListObserver(it: Resource<List<ShortVideo>, LoadResourceStates>) {
        with(it) {
            when (state) {
                LoadResourceStates.LOADING_MORE -> {
                    adapter.loadMoreLoading()
                }
                LoadResourceStates.FAILED_MORE -> {
                    // A failed page ends the loading footer like a success but adds no data.
                    adapter.loadMoreComplete()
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
                    // After NO_MORE the footer shows the end and no further pages are requested.
                    adapter.loadMoreEnd()
                }
                else -> {
                }
            }
        }
    }
}
