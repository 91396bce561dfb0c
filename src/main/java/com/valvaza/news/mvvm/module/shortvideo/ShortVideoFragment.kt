package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment
import com.valvaza.news.mvvm.module.shortvideo.adapter.ShortVideoAdapter2
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoTabViewModel

/**
 * 用户的短视频: a two-column grid of the short videos of one member, the own ones or another's.
 */
class ShortVideoFragment : AbstractTabFragment<MyShortVideoTabViewModel>() {

    lateinit var adapter: ShortVideoAdapter2

    override val viewModel: MyShortVideoTabViewModel by lazy(ShortVideoListViewModelProvider(this, null, null, null))

    override val layoutRes: Int get() = R.layout.fragment_user_videos

    val userId: Int
        get() = arguments?.getInt(ARGS_USER_ID) ?: 0

    override fun bindStateViewContainer(rootView: View): View = rootView.findViewById(R.id.refreshLayout)

    override fun initEventSubscribe(bus: EventTracker) {
        bus.getEvent<LongArray>("reload_short_video_tab_list_favorite", false).liveData.observe(viewLifecycleOwner, FavoriteResetObserver(this))
        bus.getEvent<Int>("click_short_video_dislike", false).liveData.observe(viewLifecycleOwner, DislikeObserver2(this))
        bus.getEvent<ComplaintRequest>("click_short_video_complaint", false).liveData.observe(viewLifecycleOwner, ComplaintObserver2(this))
        bus.getEvent<Int>("click_short_video_block_author", false).liveData.observe(viewLifecycleOwner, BlockAuthorObserver(this))
        bus.getEvent<List<ShortVideo>>("update_short_video_info", false).liveData.observe(viewLifecycleOwner, ListChangeObserver(this))
        bus.getEvent<Boolean>("click_short_tab", false).liveData.observe(viewLifecycleOwner, ScrollToTopObserver(this))
    }

    override fun initView(rootView: View) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_short_video_list)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val itemMargin = AppUtils.dpToPx(14)
        val spaceMargin = AppUtils.dpToPx(8)
        recyclerView.addItemDecoration(ItemSpacingDecoration(itemMargin, spaceMargin, spaceMargin * 2))
        adapter = ShortVideoAdapter2(emptyList<ShortVideo>())
        adapter.bindToRecyclerView(recyclerView)
        adapter.setOnItemClickListener(VideoItemClickListener(this))
        adapter.setOnItemChildClickListener(CloseClickListener2(this))
        adapter.setLoadMoreView(VideoListLoadMoreView())
        adapter.setOnLoadMoreListener(LoadMoreListener2(this), recyclerView)
        // Pulling down reloads the first page; the list shows its own loading state meanwhile.
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            it.finishRefresh()
            RefreshClickListener(this).onClick(null)
        }
    }

    override fun lazyLoadData() {
        viewModel.result.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.loadComplaintReasons()
        stateView?.setOnRetryClickListener(RetryClickListener3(this))
        stateView?.setEmptyClickListener(RefreshClickListener(this))
        RetryClickListener3(this).onRetryClick()
    }

    companion object {
        private const val ARGS_USER_ID = "user_id"

        fun newInstance(userId: Int): ShortVideoFragment {
            return ShortVideoFragment().apply {
                arguments = bundleOf(ARGS_USER_ID to userId)
            }
        }
    }
}
