/*
 * Fetches video data by news id from VideoRecommendApiService. Requests run on io and results
 * arrive on the main thread.
 */
package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctvideo.entity.VideoDetail
import com.valvaza.news.mvvm.common.data.network.api.VideoRecommendApiService
import io.reactivex.Single

class VideoRecommendRepository(val videoRecommendApiService: VideoRecommendApiService,
                               schedulersProvider: SchedulersProvider
) : BaseRepository(schedulersProvider) {

    /**
     * 根据视频id获取相关视频列表
     */
    fun getRelatedVideoList(newsId: Long): Single<List<VideoDetail.RelatedVideoListBean>> {
        // Keeps only related_video_list from the response. If that field were null, RxJava's map
        // would fail the Single with an error.
        return videoRecommendApiService.getVideoRelatedList(newsId)
            .map {
                it.related_video_list
            }.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }
    /**
     * 根据新闻 ID 获取视频新闻详情
     */
    fun getVideoNewsDetail(newsId: Long): Single<VideoDetail> {
        // Always passes 3 as the second argument with the news id, and returns the detail as
        // received.
        return videoRecommendApiService.getVideoNewsDetail(newsId,  3)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }
}
