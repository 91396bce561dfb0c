/*
 * Shows the followed-channel feed in a vertical list with pull-to-refresh and paged loading
 * through FollowChannelViewModel. Refresh and load-more are kept apart: each first checks that the
 * other is not running. Refresh then turns load-more off, and load-more turns refresh off, before
 * calling the view model. pageNum counts pages locally; refresh resets it to 1 and each load adds
 * one. Data loading and the list-state observer start only in lazyLoadData, after initView has
 * built the adapter.
 */
package com.valvaza.news.follow.channel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mctbase.VideoListLoadMoreView
import com.valvaza.news.mctbase.widget.TipView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mvvm.common.ui.AbsValvazaLazyFragment
import com.valvaza.news.mvvm.common.widget.ValvazaRefreshHeader
import com.valvaza.news.follow.channel.adapter.FollowChannelAdapter
import com.valvaza.news.feature.follow.channel.viewmodel.FollowChannelViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowChannelFragment : AbsValvazaLazyFragment<FollowChannelViewModel>() {

    /**
     * The page number passed to viewModel.load; it is internal, so other code in this module can
     * read or reset it.
     */
    internal var pageNum = 1
    override val layoutRes = R.layout.fragment_follow
    companion object {
        /**
         * The arguments are an empty Bundle, so no parameters are passed.
         */
        fun newInstance(): FollowChannelFragment {
            val fragment = FollowChannelFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var refreshHeader: ValvazaRefreshHeader
    override val viewModel: FollowChannelViewModel by viewModel()
    internal lateinit var adapter: FollowChannelAdapter
    private lateinit var tipHeaderView: TipView

    override fun initView(rootView: View) {
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rvFollow).layoutManager = mLayoutManager
        adapter = FollowChannelAdapter() // the constructor that registers the item layouts
        adapter.bindToRecyclerView(requireView().findViewById(R.id.rvFollow))

        activity?.let {
            refreshHeader = ValvazaRefreshHeader(it)
            refreshHeader.setRefreshViewBackgroundColorRes(R.color.refresh_head_bg)
            refreshHeader.setPullDownRefreshText(AppUtils.getString(R.string.works_drop))
            refreshHeader.setReleaseRefreshText(AppUtils.getString(R.string.works_release))
            refreshHeader.setRefreshingText(AppUtils.getString(R.string.works_refreshing))
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(refreshHeader)

            //设置刷新响应事件
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                //在刷新且没有加载下一页数据的时候
                if (!adapter.isLoading) {
                    // With no network, the refresh ends at once, with zero delay, and the tip view
                    // is shown instead of a request.
                    val netWorkAvailable = NetworkUtils.isNetworkAvailable(activity)
                    if (!netWorkAvailable) {//请求网络是否有
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(0)
                        tipHeaderView.show()
                    } else {
                        // Load-more is switched off so a page load cannot start while page 1 is
                        // reloading.
                        adapter.setEnableLoadMore(false)

                        pageNum = 1
                        viewModel.refresh()
                    }
                }
            }
        }
        val loadMoreView = VideoListLoadMoreView()
        adapter.setLoadMoreView(loadMoreView)
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

            if (!requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                // Pull refresh stays disabled while the next page loads.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
                pageNum++
                val size = adapter.data.size
                // Requests the page by pageNum, using the last loaded item's releaseTime as a
                // string, plus the literal true.
                viewModel.load(pageNum, adapter.data[size - 1].releaseTime.toString(),true)
            }

        }, requireView().findViewById(R.id.rvFollow))

        // Assigned after the refresh listener is registered. That order works because the listener
        // reads tipHeaderView only when a refresh fires.
        tipHeaderView = rootView.findViewById(R.id.tip_view)
    }

    override fun initEventSubscribe(bus: EventTracker) {

    }

    override fun lazyLoadData() {
        viewModel.loadData()
        // Observed with viewLifecycleOwner, so updates stop with the fragment's view. Retry and
        // empty-state clicks go to listeners that receive this fragment.
        viewModel.getListState().observe(viewLifecycleOwner, ListStateObserver(this))
        stateView?.setOnRetryClickListener(StateRetryListener(this))
        stateView?.setEmptyClickListener(ReloadClickListener(this))

    }
}
