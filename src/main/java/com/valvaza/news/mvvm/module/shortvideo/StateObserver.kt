/*
 * Maps each load state of the user's short-video list onto the state view, the adapter and the
 * refresh layout. First-page states replace the list and switch the state view; page states end
 * the adapter's load-more and turn pull-to-refresh back on, since LoadMoreListener2 switched it
 * off; refresh states replace the list only on success and always stop the refresh animation.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import app.arch.state.LoadState
import app.arch.state.Resource

class StateObserver(private val fragment: ShortVideoFragment) : Observer<Resource<List<ShortVideo>, LoadState>> {

    override fun onChanged(t: Resource<List<ShortVideo>, LoadState>) {
        when (t.state) {
            LoadState.EMPTY -> fragment.stateView?.showEmpty()

            LoadState.FAILED -> fragment.stateView?.showRetry()

            LoadState.LOADING -> fragment.stateView?.showLoading()

            LoadState.FINISH -> {
                // The list is set before showContent, so the content appears with its data already
                // in place.
                fragment.adapter.setNewData(t.value)
                fragment.stateView?.showContent()
            }

            LoadState.NO_MORE -> {
                fragment.adapter.loadMoreEnd()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }

            LoadState.FAILED_MORE -> {
                fragment.adapter.loadMoreFail()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            }

            LoadState.FINISH_MORE -> {
                fragment.adapter.loadMoreComplete()
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)

                // The load-more footer is reset first, so a FINISH_MORE with a null value still
                // ends loading, just without adding any items.
                t.value?.let { videos ->
                    fragment.adapter.addData(videos)
                }
            }

            LoadState.REFRESH_EMPTY -> {
                // Load-more is re-enabled in all three refresh outcomes, so paging resumes whether
                // the refresh succeeded, failed or came back empty.
                fragment.adapter.setEnableLoadMore(true)
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            LoadState.REFRESH_FINISH -> {
                fragment.adapter.setNewData(t.value)
                fragment.adapter.setEnableLoadMore(true)
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            LoadState.REFRESH_FAILED -> {
                fragment.adapter.setEnableLoadMore(true)
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }

            else -> {
            }
        }
    }
}
