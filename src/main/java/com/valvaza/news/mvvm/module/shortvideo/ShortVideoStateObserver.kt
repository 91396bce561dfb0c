/*
 * Applies each load state from the list fragment's view model to its adapter, state view and
 * refresh layout. First-load results replace the whole list and show content, and load-more
 * results end the adapter's footer and turn pull-to-refresh back on. Refresh results set the data
 * where there is any and close the refresh header. Whenever the list contents change,
 * submitAdapterData is called afterwards.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ShortVideoStateObserver(
        private val fragment: ShortVideoListFragment
) : Observer<Resource<List<ShortVideo>, LoadState>> {
    override fun onChanged(resource: Resource<List<ShortVideo>, LoadState>) {
        // A resource with a null state is ignored, and states not listed here fall into the empty
        // else branch.
        when (resource.state ?: return) {
            LoadState.LOADING -> fragment.stateView?.showLoading()
            LoadState.EMPTY -> {
                fragment.stateView?.showEmpty()
            }
            LoadState.FAILED -> {
                fragment.stateView?.showRetry()
            }
            LoadState.FINISH -> {
                // setNewData replaces the whole list, whereas addData in FINISH_MORE appends the
                // new page.
                fragment.adapter.setNewData(resource.value)
                fragment.stateView?.showContent()
                fragment.submitAdapterData()
            }
            LoadState.FINISH_MORE -> {
                fragment.adapter.loadMoreComplete()
                // Refresh is turned back on here because ShortVideoListLoadMoreListener turns it
                // off when a load-more starts.
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true)
                resource.value?.let {
                    fragment.adapter.addData(it) }
                fragment.submitAdapterData()
            }
            LoadState.FAILED_MORE -> {
                fragment.adapter.loadMoreFail()
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true)
            }
            LoadState.NO_MORE -> {
                fragment.adapter.loadMoreEnd()
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true)
            }
            LoadState.REFRESH_FINISH -> {
                fragment.adapter.setNewData(resource.value)
                // Load-more is re-enabled after every refresh outcome, including empty and failed
                // ones.
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                fragment.submitAdapterData()
            }
            LoadState.REFRESH_EMPTY -> {
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
            }
            LoadState.REFRESH_FAILED -> {
                fragment.adapter.setEnableLoadMore(true)
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
            }
            else -> {
            }
        }
    }
}
