/*
 * Answers the adapter's load-more request by calling loadMore(true) on the detail activity's view
 * model.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter

internal class LoadMoreListener(private val activity: ShortVideoDetailActivity) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        activity.viewModel.loadMore(true)
    }

}
