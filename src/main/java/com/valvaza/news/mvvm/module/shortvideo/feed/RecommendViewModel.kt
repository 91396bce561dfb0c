/*
 * Drives the recommendation feed in two steps. loadCachedVideos reads one cached video through
 * HomeCacheObserver, and that observer calls loadRecommendations. loadRecommendations then posts a
 * loading state and fetches a page through RecommendListObserver, which writes the result back
 * into mutableResult.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

/**
 * 推荐视频列表viewModel
 */
class RecommendViewModel(
    internal val shortVideoRepository: ShortVideoRepository,
    private val reportRepository: ReportRepository
) : RecommendationViewModel(shortVideoRepository, reportRepository) {
    /**
     * Holds only the most recent recommendation observer, replaced on each loadRecommendations
     * call, so cancelRecommendRequest reaches just the latest request. It is null until the first
     * load.
     */
    private var recommendCall: HttpResult<List<ShortVideo>>? = null
    fun cancelRecommendRequest() {
        recommendCall?.cancel()
    }

    /**
     * Read and cleared by RecommendListObserver, so only the first non-empty page feeds the home
     * cache.
     */
    internal var firstPage = true

    override fun loadCachedVideos() {
        shortVideoRepository.shortVideoHomeCache.subscribe(HomeCacheObserver(this, this))
    }

    /**
     * The loading state is posted before the request is subscribed, so the UI shows loading even
     * when the reply comes back at once.
     */
    override fun loadRecommendations(loadMore: Boolean) {
        mutableResult.value = Resource.withState(
            if (loadMore)
                LoadState.LOADING_MORE
            else
                LoadState.LOADING
        )
        recommendCall = RecommendListObserver(
            this,
            loadMore,
            this
        )
        shortVideoRepository.recommendationList().subscribe(recommendCall as HttpResult<List<ShortVideo>>)
    }
}
