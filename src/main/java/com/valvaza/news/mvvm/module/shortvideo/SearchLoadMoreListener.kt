/*
 * Requests the next search page when the list scrolls to its end, using the fragment's current
 * pageNum and appending the results.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valvaza.news.R

class SearchLoadMoreListener(private val fragment: SearchShortVideoTabFragment) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        // 仅在 smart refresh 未处于刷新中时加载更多
        if (!fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
            // Pull-to-refresh stays off while the page loads. ShortVideoResourceObserver turns it
            // back on for FINISH_MORE, FAILED_MORE and NO_MORE.
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            fragment.viewModel.search(fragment.keyword, fragment.searchType, fragment.pageNum, true)
        }
    }
}
