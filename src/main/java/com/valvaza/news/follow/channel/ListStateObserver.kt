/*
 * Drives the channel list's page-state view, its adapter and the pull-to-refresh layout from each
 * loading state that is observed. Initial-load states switch the state view between loading,
 * retry, empty and content. Load-more states move the adapter's paging footer and adjust the
 * host's pageNum. Refresh states replace or keep the data and close the refresh spinner.
 */
package com.valvaza.news.follow.channel

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

/** 列表三态数据 + 分页状态观察器 */
internal class ListStateObserver(private val host: FollowChannelFragment)
    : Observer<Resource<List<FollowChannelListEntity>, LoadState>> {
    override fun onChanged(resource: Resource<List<FollowChannelListEntity>, LoadState>) {
        // A resource with a null state is ignored, so nothing on screen changes.
        when (resource.state ?: return) {
            LoadState.LOADING -> host.stateView?.showLoading()
            LoadState.FAILED -> host.stateView?.showRetry()
            LoadState.EMPTY -> host.stateView?.showEmpty()
            LoadState.FINISH -> {
                // setNewData replaces the whole list, so an initial load never appends to rows
                // already shown.
                host.adapter.setNewData(resource.value)
                host.stateView?.showContent()
            }

            // Pagination
            LoadState.FAILED_MORE -> {
                // Steps the host's page counter back by one after a failed page, so with pageNum
                // at 3 it returns to 2.
                host.pageNum--
                host.adapter.loadMoreFail()
                // Pull-to-refresh is switched back on once paging settles; view!! throws if the
                // fragment has no view at that moment.
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }
            LoadState.FINISH_MORE -> {
                host.adapter.loadMoreComplete()
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableRefresh(true)
                // Rows are appended only when the value is non-null.
                resource.value?.let { host.adapter.addData(it) }
            }
            LoadState.NO_MORE -> {
                // A page that reports no more data also steps pageNum back by one.
                host.pageNum--
                host.adapter.loadMoreEnd()
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }
            // Each refresh outcome turns load-more back on and closes the refresh spinner.
            LoadState.REFRESH_EMPTY -> {
                host.adapter.setEnableLoadMore(true)
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            LoadState.REFRESH_FINISH -> {
                host.adapter.setNewData(resource.value)
                // 刷新成功后将 loadMore 重置为 true
                host.adapter.setEnableLoadMore(true)
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            LoadState.REFRESH_FAILED -> {
                host.adapter.setEnableLoadMore(true)
                host.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            else -> {}
        }
    }
}
