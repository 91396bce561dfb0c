/*
 * Runs short-video keyword searches. search posts a LOADING or LOADING_MORE state, then asks the
 * repository for the given page and hands the stream to SearchResultCallback, which posts the
 * result to the same mutableResult.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

class SearchViewModel(shortVideoRepository: ShortVideoRepository, reportRepository: ReportRepository)
    : TabListViewModel(shortVideoRepository, reportRepository) {

    private val videoRepository = shortVideoRepository
    private val reportRepository = reportRepository

    /**
     * 短视频搜索
     */
    fun search(keyword: String, page: Int, pageSize: Int, loadMore: Boolean) {
        mutableResult.value = Resource.withState(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        // The view model is passed both as the callback's target and as its disposable owner.
        videoRepository.getVideoListBySearchKey(keyword, page, pageSize).subscribe(SearchResultCallback(this, loadMore, this))
    }
}
