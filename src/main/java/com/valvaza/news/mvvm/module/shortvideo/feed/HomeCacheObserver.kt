/*
 * Handles the single cached video that RecommendViewModel.loadCachedVideos reads, and always goes
 * on to a network recommendation request. A usable cached item is shown first as a one-item FINISH
 * list, and the network page then arrives as a load-more page.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * homeCache观察者
 */
class HomeCacheObserver(
    private val viewModel: RecommendViewModel,
    disposableOwner: DisposableOwner
) : HttpResult<ShortVideo>(disposableOwner) {
    override fun onSuccess(value: ShortVideo) {
        super.onSuccess(value)
        // A newsId of -1 marks the cached value as unusable, so it is not shown.
        if (value.newsId != -1L) {
            viewModel.mutableResult.value = Resource.withValue(arrayListOf(value), state = LoadState.FINISH)
            // Passing true makes the next page load in the "more" states, so it follows the cached
            // item rather than replacing it.
            viewModel.loadRecommendations(true)
        } else {
            viewModel.loadRecommendations(false)
        }
    }

    /**
     * A failed cache read falls back to a plain first load, the same as an unusable cached item.
     */
    override fun onError(apiException: ApiException) {
        viewModel.loadRecommendations(false)
    }
}
