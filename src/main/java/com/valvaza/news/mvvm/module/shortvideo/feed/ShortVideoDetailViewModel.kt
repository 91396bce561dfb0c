package com.valvaza.news.mvvm.module.shortvideo.feed

import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

/**
 * 短视频详情页viewModel: pages through the list the opening screen cached in the repository,
 * starting at the position passed in the arguments, and loads more from the short-video tab list.
 */
open class ShortVideoDetailViewModel(
    private val shortVideoRepository: ShortVideoRepository,
    reportRepository: ReportRepository
) : ShortVideoViewModel(shortVideoRepository, reportRepository) {

    internal val videoList = MutableLiveData<Resource<List<ShortVideo>, LoadState>>()

    /**
     * Publishes the cached list from the position on; nothing when no list was cached.
     */
    open fun loadTempCache() {
        shortVideoRepository.tempListCache?.run {
            val realPos = if (getPosition() > 0) getPosition() else 0
            videoList.value = Resource.success(subList(realPos, size).filterNotNull(), LoadState.FINISH)
        }
    }

    fun loadMore(loadMore: Boolean) {
        videoList.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.shortVideoList(false).subscribe(MyVideoListCallback(this, loadMore, this))
    }
}
