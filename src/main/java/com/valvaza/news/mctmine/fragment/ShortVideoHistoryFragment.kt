/*
 * Shows the user's short-video history in a two-column grid, with an edit mode for picking and
 * deleting entries. initView builds the adapter and attaches the separate listener and observer
 * classes of this package, which call back through the internal getters. Loading and deletion go
 * through the Koin-provided ShortVideoCollectionViewModel, whose historyList and deleteResult
 * LiveData fill the list and leave edit mode. Edit mode is switched by setRefreshing, which a
 * ClearEvent on the event bus also calls with false. Subclasses can swap the adapter and the load
 * and delete calls through the open methods.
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
import com.valvaza.news.adapter.HistoryShortVideoAdapter
import com.valvaza.news.callbacks.CheckableCallback
import com.valvaza.news.callbacks.DetailCallback
import com.valvaza.news.events.ClearEvent
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctutils.AppUtils as UIUtils
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

open class ShortVideoHistoryFragment : AbstractTabFragment<ShortVideoCollectionViewModel>(), CheckableCallback {
    /**
     * Set in initView; reading it before then throws UninitializedPropertyAccessException, so
     * getCount and the internal getters rely on initView having run.
     */
    protected lateinit var adapter: HistoryShortVideoAdapter
    /**
     * The host activity as a DetailCallback, or null when it does not implement that interface;
     * callers use safe calls.
     */
    private var listener: DetailCallback? = null

    init {
        // Assigned at construction, ahead of any lifecycle callback.
        emptyViewTextDescResId = R.string.no_short_video_history
    }

    /**
     * Opts into event-bus registration, which the ClearEvent handler below needs in order to
     * receive events.
     */
    override var registerEventBus: Boolean = true
    override val layoutRes: Int = R.layout.fragment_short_video_history_favorite
    override val viewModel: ShortVideoCollectionViewModel by viewModel()

    /**
     * Resets the delete bar whatever the mode: plain delete label, fav_title color, disabled,
     * selection cleared and select-all unchecked. Only the bar's visibility depends on selectMode,
     * so a call with false fully exits edit mode.
     */
    override fun setRefreshing(selectMode: Boolean) {
        adapter.setSelectMode(selectMode)
        requireView().findViewById<TextView>(R.id.tvDelete).text = UIUtils.getString(R.string.delete)
        requireView().findViewById<TextView>(R.id.tvDelete).setTextColor(UIUtils.getColor(R.color.fav_title))
        requireView().findViewById<TextView>(R.id.tvDelete).isEnabled = false
        requireView().findViewById<RelativeLayout>(R.id.rlDelete).visibility =
            if (selectMode) View.VISIBLE else View.GONE
        adapter.clearSelection()
        requireView().findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
        requireView().findViewById<TextView>(R.id.tv_select_all).isSelected = false
    }

    /**
     * The default adapter starts with no items; subclasses override this to supply another
     * adapter, which initView installs.
     */
    open fun getListAdapter(): HistoryShortVideoAdapter {
        return HistoryShortVideoAdapter(emptyList())
    }

    override fun getCount(): Int {
        return adapter.data.size
    }

    /**
     * Casts the channel's LiveData unchecked to a list of ShortVideo; observing with
     * viewLifecycleOwner stops updates once the view is destroyed.
     */
    override fun initEventSubscribe(bus: EventTracker) {
        (bus.channel("update_short_video_info", false).liveData() as MutableLiveData<List<ShortVideo>>)
            .observe(
                viewLifecycleOwner, VideoListObserver(this)
            )
    }

    override fun initView(rootView: View) {
        val dp14 = UIUtils.dpToPx(14)
        val dp8 = UIUtils.dpToPx(8)
        // Two columns per row; the adapter below is bound to this same RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list).layoutManager =
            GridLayoutManager(activity, 2)
        adapter = getListAdapter()
        adapter.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list))
        // Spacing values are pixel sizes from dpToPx, and the third is twice the 8dp value, so if
        // dpToPx(8) gives 24 the third is 48.
        requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list)
            .addItemDecoration(GridItemDecoration(dp8, dp14, dp8 * 2))
        adapter.setLoadMoreView(VideoListLoadMoreView())
        adapter.setOnLoadMoreListener(
            LoadMoreListener(this),
            requireView().findViewById<RecyclerView>(R.id.rv_short_video_history_favorite_list)
        )
        // Listeners are attached after the adapter exists; each one receives this fragment and
        // reaches back through the internal getters.
        adapter.setOnItemChildClickListener(CheckBoxClickListener2(this))
        adapter.setOnItemClickListener(VideoItemClickListener(this))
        requireView().findViewById<TextView>(R.id.tvDelete).setOnTouchListener(DeleteTouchListener(this))
        requireView().findViewById<TextView>(R.id.tv_select_all).setOnTouchListener(SelectAllTouchListener2(this))
        stateView?.setOnRetryClickListener(RetryClickListener2(this))
        stateView?.setEmptyClickListener(EmptyClickListener2(this))
        // Both observers are tied to viewLifecycleOwner, so they are removed together with the
        // view.
        viewModel.deleteResult.observe(
            viewLifecycleOwner, ExitEditObserver<Any>(this)
        )
        viewModel.historyList.observe(viewLifecycleOwner, LoadStateObserver(this))
    }

    /**
     * Loads the first page without load-more; the retry and empty taps reuse the same call.
     */
    override fun lazyLoadData() {
        loadData(false, -1)
    }

    override fun bindStateViewContainer(rootView: View): View {
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a DetailCallback throws ClassCastException here; it is only
            // logged, which leaves listener null.
            listener = context as DetailCallback
        } catch (e: Exception) {
            KLog.e("Activity must be implements HistoryFragmentListener", *emptyArray<Any>())
        }
    }

    /**
     * Runs on the main thread because setRefreshing touches views; a ClearEvent always exits edit
     * mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEditStateChangeEvent(event: ClearEvent) {
        setRefreshing(false)
    }

    public override fun setEmptyImage(ivEmptyImage: ImageView) {
        ivEmptyImage.setBackgroundResource(R.drawable.ic_video_empty)
    }

    /**
     * Tapping the guide text posts NetworkChangeEvent and finishes the host activity through
     * CloseActivityListener.
     */
    override fun setEmptyViewTextGuideDesc(tvEmptyGuideDesc: TextView): Boolean {
        tvEmptyGuideDesc.setText(R.string.look_short_video)
        tvEmptyGuideDesc.setOnClickListener(CloseActivityListener(this))
        return true
    }

    internal fun getListener(): DetailCallback? {
        return listener
    }

    internal fun getHistoryAdapter(): HistoryShortVideoAdapter {
        return adapter
    }

    internal fun getHistoryViewModel(): ShortVideoCollectionViewModel {
        return viewModel
    }

    internal fun getCurrentStateView(): StateView? {
        return stateView
    }

    /**
     * Delegates paging to the view model; results arrive through historyList, not as a return
     * value.
     */
    open fun loadData(loadMore: Boolean, lastId: Long?) {
        viewModel.loadHistory(loadMore, lastId)
    }

    /**
     * The outcome arrives through deleteResult, where ExitEditObserver handles it.
     */
    open fun deleteVideos(ids: LongArray) {
        viewModel.deleteHistoryVideos(ids)
    }
}
