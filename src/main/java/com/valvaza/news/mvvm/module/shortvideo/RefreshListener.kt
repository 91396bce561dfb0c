/*
 * Handles pull-to-refresh on the short video list. It does nothing while the adapter is loading.
 * With no network it ends the refresh at once and shows retry; otherwise it asks the view model to
 * refresh.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.valvaza.news.R
import com.valvaza.news.mctutils.NetworkUtils

internal class RefreshListener(private val fragment: ShortVideoListFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!fragment.adapter.isLoading) {
            if (!NetworkUtils.isNetworkAvailable(fragment.activity)) {
                fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(0)
                fragment.stateView?.showRetry()
            } else {
                // Load-more is turned off first so that no load-more request starts while the
                // refresh runs.
                fragment.adapter.setEnableLoadMore(false)
                fragment.viewModel.refreshList()
            }
        }
    }
}
