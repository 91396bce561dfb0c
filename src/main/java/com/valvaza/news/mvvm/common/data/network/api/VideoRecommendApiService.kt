/*
 * Retrofit declarations for video data: one GET loads a news item's detail by id and type, the
 * other loads its related-video list by the same id, each as an RxJava Single.
 */
package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mctvideo.entity.VideoDetail
import com.valvaza.news.mctvideo.entity.VideoRelated

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface VideoRecommendApiService {

    @GET("key_api_url/news/get_news_detail")
    fun getVideoNewsDetail(@Query("news_id") newsId: Long,
                           @Query("news_type") newsType: Int
    ): Single<VideoDetail>

    @GET("key_api_url/news/get_video_related_list")
    fun getVideoRelatedList(@Query("news_id") newsId: Long): Single<VideoRelated>
}
