package com.valvaza.news.mvvm.common.data.network.api

import io.reactivex.Single

import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 短视频用户行为接口 Api: id is the video's newsId, for blockAuthor the author's id
 */
interface ActionApiService {

    @POST("key_api_url/small_video/praise")
    fun praise(@Query("id") id: Long): Single<String>

    @POST("key_api_url/small_video/cancel_praise")
    fun cancelPraise(@Query("id") id: Long): Single<String>

    @POST("key_api_url/small_video/dislike")
    fun dislikeShortVideo(@Query("id") id: Long): Single<String>

    @POST("key_api_url/small_video/play")
    fun playShortVideo(@Query("id") id: Long): Single<String>

    @POST("key_api_url/small_video/block_author")
    fun blockAuthor(@Query("id") id: Long): Single<String>
}
