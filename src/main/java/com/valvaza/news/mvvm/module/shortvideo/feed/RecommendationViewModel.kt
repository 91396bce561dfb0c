/*
 * Drives the recommendation feed and its onboarding guides. loadRecommendations posts a loading
 * state to mutableResult and subscribes RecommendationListCallback to post the outcome, while
 * loadCachedVideos slices the repository's temporary list cache instead. The guide helpers read
 * and write repository flags.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

open class RecommendationViewModel(shortVideoRepository: ShortVideoRepository, reportRepository: ReportRepository) : ShortVideoViewModel(shortVideoRepository, reportRepository) {
    private val videoRepository = shortVideoRepository
    private val reportRepository = reportRepository

    open fun loadRecommendations(loadMore: Boolean) {
        // Posted before subscribing, so it cannot overwrite a result the callback delivers.
        mutableResult.value = Resource.withState(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        videoRepository.recommendationList().subscribe(RecommendationListCallback(this, loadMore, this))
    }

    fun checkAndMarkSmoothGuide(auto: Boolean): Boolean {
        val hasShow = videoRepository.isHasShowSmoothGuide
        if (!auto && !hasShow) {//非自动方式，标记已显示
            videoRepository.updateHasSmoothGuideVisible(true)
        }
        // Returns the flag as it was read before any update, so a manual call on first show still
        // returns false.
        return hasShow
    }

    fun setSmoothGuideVisible(visible: Boolean) {
        videoRepository.updateHasSmoothGuideVisible(visible)
    }

    fun resetDoubleClickGuide() {
        videoRepository.updateDoubleClickGuideShowTime(-1)
    }

    fun consumeDoubleClickGuide(): Boolean {
        val visible = videoRepository.isShowDoubleClickGuide
        if (visible) {
            // A visible guide is used up by storing the current time as its show time;
            // resetDoubleClickGuide stores -1 instead.
            videoRepository.updateDoubleClickGuideShowTime(System.currentTimeMillis())
        }
        return visible
    }

    open fun loadCachedVideos() {
        val cache = videoRepository.tempListCache
        if (cache != null) {
            val number = 4
            val mPosition = if (getPosition() > 0) getPosition() else 0
            // Caps the slice at four items: position 3 with 10 cached items gives subList(3, 7),
            // and with 5 items it gives subList(3, 5).
            val mPageSize = if (cache.size > mPosition + number) mPosition + number else cache.size
            val mList = cache.subList(mPosition, mPageSize).filterNotNull()
            mutableResult.value = Resource.create(mList, LoadState.FINISH)
        }
    }
}
