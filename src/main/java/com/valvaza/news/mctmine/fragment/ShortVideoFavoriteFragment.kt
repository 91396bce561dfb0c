/*
 * Shows favorited short videos in a two-column grid, with an edit mode for batch deletion.
 * initView binds the adapter and attaches helper listeners and observers, which call back into
 * this fragment through its internal members. Loads go through loadData to the view model, whose
 * favoriteList and deleteResult feed FavoriteStateObserver and EditModeExitObserver. Because
 * adapter is lateinit, getCount, setRefreshing and every helper may only run after initView.
 */
package com.valvaza.news.mctmine.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import com.github.nukc.stateview.StateView
import com.socks.library.KLog
import com.valvaza.news.R
import com.valvaza.news.adapter.FavoriteShortVideoAdapter
import com.valvaza.news.callbacks.PagerCallback
import com.valvaza.news.callbacks.ToggleCallback
import com.valvaza.news.events.ClearEvent
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShortVideoFavoriteFragment : AbstractTabFragment<ShortVideoCollectionViewModel>(), ToggleCallback {
    /**
     * Assigned once in initView from listAdapter; helpers in this package use it directly.
     */
    internal lateinit var adapter: FavoriteShortVideoAdapter
    /**
     * Set in onAttach only when the context is a PagerCallback; callers reach it through safe
     * calls.
     */
    internal var listener: PagerCallback? = null

    init {
        emptyViewTextDescResId = R.string.no_favorite_short_video
    }

    override val layoutRes = R.layout.fragment_short_video_history_favorite

    override val viewModel: ShortVideoCollectionViewModel by viewModel()

    /**
     * Each read builds a new empty adapter, so initView reads it once and keeps the result in
     * adapter.
     */
    val listAdapter: FavoriteShortVideoAdapter
        get() = FavoriteShortVideoAdapter(mutableListOf())

    internal fun currentStateView(): StateView? = stateView

    internal fun requireAdapter() = adapter

    override fun getCount() = adapter.data.size

    override fun initEventSubscribe(eventTracker: EventTracker) {
        (eventTracker.channel("update_short_video_info", false).liveData() as MutableLiveData<List<ShortVideo>>)
                .observe(viewLifecycleOwner, ListChangedObserver(this))
    }

    override fun initView(rootView: View) {
        // The decoration gets 8dp, 14dp and 16dp (vspacing * 2), converted to pixels.
        val hspacing = AppUtils.dpToPx(14)
        val vspacing = AppUtils.dpToPx(8)
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list).layoutManager = GridLayoutManager(activity, 2)
        // The adapter must exist before it is bound and before the load-more, click and touch
        // listeners that read it are attached.
        adapter = listAdapter
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list))
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list).addItemDecoration(GridSpacingItemDecoration(vspacing, hspacing, vspacing * 2))
        adapter.setLoadMoreView(VideoListLoadMoreView())
        adapter.setOnLoadMoreListener(CollectDateLoadMoreListener(this), requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list))
        adapter.setOnItemChildClickListener(CheckBoxClickListener(this))
        adapter.setOnItemClickListener(ItemClickListener(this))

        //识别删除键并连接点击事件
        requireView().findViewById<TextView>(R.id.tvDelete).setOnTouchListener(DeleteFavoriteClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_select_all).setOnTouchListener(SelectAllTouchListener(this))

        stateView?.setOnRetryClickListener(RetryClickListener(this))
        stateView?.setEmptyClickListener(EmptyClickListener(this))
        viewModel.deleteResult.observe(viewLifecycleOwner, EditModeExitObserver(this))
        viewModel.favoriteList.observe(viewLifecycleOwner, FavoriteStateObserver(this))
    }

    override fun lazyLoadData() {
        // The first load passes loadMore false with -1 as the lastId cursor. Refresh, retry and
        // the empty-view click use the same call.
        loadData(false, -1)
    }

    fun deleteByIds(ids: LongArray) {
        viewModel.deleteCollectedVideos(ids)
    }

    fun loadData(loadMore: Boolean, lastId: Long?) {
        viewModel.loadFavorites(loadMore, lastId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a PagerCallback throws ClassCastException, which is caught and
        // logged, so attach completes with listener null.
        try {
            listener = context as PagerCallback?
        } catch (e: Exception) {
            KLog.e("Activity must be implements HistoryFragmentListener")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEditStateChangeEvent(event: ClearEvent) {
        setRefreshing(false)
    }

    override fun setEmptyImage(ivEmptyImage: ImageView) {
        ivEmptyImage.setBackgroundResource(R.drawable.ic_video_empty)
    }

    override fun setEmptyViewTextGuideDesc(tvEmptyGuideDesc: TextView): Boolean {
        tvEmptyGuideDesc.setText(R.string.look_short_video)

        tvEmptyGuideDesc.setOnClickListener(ExitClickListener(this))
        return true
    }

    override var registerEventBus=true

    /**
     * Here refreshing means select mode: true shows the delete bar and false hides it. Both cases
     * disable the delete button, restore its text and colour, clear the selection and reset
     * select-all.
     */
    override fun setRefreshing(refreshing: Boolean) {
        adapter.setSelectMode(refreshing)

        //重置按钮
        requireView().findViewById<TextView>(R.id.tvDelete).text = AppUtils.getString(R.string.delete)
        requireView().findViewById<TextView>(R.id.tvDelete).setTextColor(AppUtils.getColor(R.color.fav_title))
        requireView().findViewById<TextView>(R.id.tvDelete).isEnabled = false
        requireView().findViewById<RelativeLayout>(R.id.rlDelete).visibility = if (refreshing) View.VISIBLE else View.GONE
        adapter.clearSelection()
        requireView().findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
        requireView().findViewById<TextView>(R.id.tv_select_all).isSelected = false
    }

    override fun bindStateViewContainer(rootView: View): View {
        return rootView
    }

}
