/*
 * Loads a tab's short-video list from the repository and routes the response through
 * ShortVideoListCallback into mutableResult.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

open class ShortVideoListViewModel(shortVideoRepository: ShortVideoRepository, reportRepository: ReportRepository)
    : TabListViewModel(shortVideoRepository, reportRepository) {
    private val videoRepository = shortVideoRepository
    private val reportRepository = reportRepository

    override fun loadTabCache(loadMore: Boolean) {
        // Only a first load posts LOADING; a load-more request posts no loading state before the
        // callback reports.
        if (!loadMore) {
            mutableResult.value = Resource.withState(LoadState.LOADING)
        }
        videoRepository.shortVideoList(false).subscribe(ShortVideoListCallback(this, loadMore, this))
    }

}
