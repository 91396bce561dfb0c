/*
 * Backs the favorites and watch-history screens for short videos. Each load posts a loading state
 * to historyList or favoriteList and subscribes a callback that posts the page. Each delete
 * subscribes a callback that sets deleteResult only on success, so one flag serves both kinds of
 * delete. loadTempCache fills videoList from the repository's temporary cache, starting at the
 * current position.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

class ShortVideoCollectionViewModel(shortVideoRepository: ShortVideoRepository, reportRepository: ReportRepository)
    : ShortVideoDetailViewModel(shortVideoRepository, reportRepository) {

    private val videoRepository = shortVideoRepository
    private val reportRepository = reportRepository
    /**
     * Declared as a var, so reassigning it would detach observers attached to the old instance.
     */
    var deleteResult = MutableLiveData<Boolean>()
    val historyList = MutableLiveData<Resource<List<HistoryShortVideo>, LoadState>>()
    val favoriteList = MutableLiveData<Resource<List<FavoriteShortVideo>, LoadState>>()

    fun deleteCollectedVideos(ids: LongArray) {
        videoRepository.deleteCollectVideo(ids).subscribe(CollectDeleteCallback(this, this))
    }

    fun loadFavorites(loadMore: Boolean, lastId: Long?) {
        // Without a lastId no request is made and no loading state is posted.
        if (lastId == null) return
        favoriteList.value = Resource.withState(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        videoRepository.shortCollectVideoList(lastId).subscribe(FavoriteListCallback(this, this, loadMore, lastId))
    }

     fun loadHistory(loadMore: Boolean, lastId: Long?) {
        // As in loadFavorites, a null lastId returns before any state is posted.
        if (lastId == null) return
        historyList.value = Resource.withState(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        videoRepository.shortHistoryVideoList(lastId).subscribe(HistoryListCallback(this, this, lastId, loadMore))
    }

    fun deleteHistoryVideos(ids: LongArray) {
        videoRepository.deleteHistoryVideo(ids).subscribe(HistoryDeleteCallback(this, this))
    }

    /**
     * Posts every cached video from position to the end.
     */
    override fun loadTempCache() {
        val cache = videoRepository.tempListCache
        if (cache != null) {
            val mPosition = if (getPosition() > 0) getPosition() else 0
            // Example: position 2 with 6 cached items gives items 2 to 5, with null entries
            // dropped.
            val mList = cache.subList(mPosition, cache.size).filterNotNull()
            videoList.value = Resource.create(mList, LoadState.FINISH)
        }
    }
}
