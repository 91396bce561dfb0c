/*
 * Maps each search load state to updates of the fragment's state view, adapter, pageNum and
 * refresh layout. First-page states switch the state view between loading, retry, empty and
 * content. Load-more states settle the adapter's footer and turn pull-to-refresh back on. Refresh
 * states end the refresh animation and turn load-more back on.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ShortVideoResourceObserver(private val fragment: SearchShortVideoTabFragment) :
    Observer<Resource<List<ShortVideo>, LoadState>> {

    override fun onChanged(d1: Resource<List<ShortVideo>, LoadState>) {
        when (d1.state) {
            LoadState.LOADING -> {
                fragment.stateView?.showLoading()
            }
            LoadState.FAILED -> {
                fragment.stateView?.showRetry()
            }
            LoadState.EMPTY -> {
                fragment.stateView?.showEmpty()
            }
            LoadState.FINISH -> {
                // The first search asks for page 1, so pageNum becomes 2, the page the next
                // load-more requests.
                ++fragment.pageNum
                // setNewData replaces the list, so a retried first page never adds to old results.
                fragment.adapter.setNewData(d1.value)
                fragment.stateView?.showContent()
            }
            LoadState.FAILED_MORE -> {
                fragment.adapter.loadMoreFail()
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }
            LoadState.FINISH_MORE -> {
                // The counter rises before items are added; for example, after page 2 arrives,
                // pageNum is 3.
                ++fragment.pageNum
                fragment.adapter.loadMoreComplete()
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                // A null value still completes the load-more, but adds no items.
                d1.value?.let {
                    fragment.adapter.addData(it)
                }
            }
            LoadState.NO_MORE -> {
                fragment.adapter.loadMoreEnd()
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }
            LoadState.REFRESH_FINISH -> {
                // Unlike FINISH, this resets the counter to 1 instead of raising it.
                fragment.pageNum = 1
                fragment.adapter.setNewData(d1.value)
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            LoadState.REFRESH_EMPTY -> {
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            LoadState.REFRESH_FAILED -> {
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
            else -> {}
        }
    }
}
