/*
 * Starts a load-more from the tab cache unless a pull-to-refresh is already running.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R

class ShortVideoListLoadMoreListener(private val fragment: ShortVideoListFragment) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        if (!fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
            // Pull-to-refresh stays off while the page loads; ShortVideoStateObserver turns it
            // back on when the load-more finishes, fails or reaches the end.
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            fragment.viewModel.loadTabCache(true)
        }
    }
}
