package com.valvaza.news.mvvm.module.shortvideo

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * When the home feed reaches its end, asks the view model for more recommendations as a load-more
 * request.
 */
class ShortVideoLoadMoreListener(private val fragment: ShortVideoHomeTabFragment) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        fragment.viewModel.loadRecommendations(true)
    }
}
