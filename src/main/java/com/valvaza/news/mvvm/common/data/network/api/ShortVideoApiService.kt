package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mvvm.common.data.model.SearchShortVideo
import com.valvaza.news.mvvm.common.data.model.ShortVideo

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 短视频列表相关接口 Api
 */
interface ShortVideoApiService {

    /**
     * 推荐短视频: each call gives the next batch
     */
    @GET("key_api_url/small_video/get_recommend_list")
    fun recommendationList(): Single<List<ShortVideo>>

    /**
     * 短视频 tab 列表: each call gives the next batch
     */
    @GET("key_api_url/small_video/get_small_video_list")
    fun shortVideoList(): Single<List<ShortVideo>>

    /**
     * 搜索短视频
     */
    @GET("key_api_url/small_video/search")
    fun getVideoListBySearchKey(@Query("keyword") keyword: String,
                                @Query("type") type: Int,
                                @Query("pageNum") pageNum: Int): Single<SearchShortVideo>

    /**
     * 我的短视频, paged by the release time of the last one
     */
    @GET("key_rest_url/small_video/get_my_video_list")
    fun getMyShortVideoList(@Query("memberId") memberId: String,
                            @Query("releaseTime") releaseTime: String): Single<List<ShortVideo>>

    /**
     * 他人的短视频, paged by the release time of the last one
     */
    @GET("key_rest_url/small_video/get_my_video_list")
    fun getOtherShortVideoList(@Query("memberId") memberId: String,
                               @Query("releaseTime") releaseTime: String): Single<List<ShortVideo>>

    /**
     * 收藏的短视频, paged by the collectDate of the last one (-1 for the first page)
     */
    @GET("key_api_url/small_video/collection_list")
    fun shortCollectVideoList(@Query("lastId") lastId: Long): Single<List<FavoriteShortVideo>>

    /**
     * 看过的短视频, paged by the createTime of the last one (-1 for the first page)
     */
    @GET("key_api_url/small_video/history_list")
    fun shortHistoryVideoList(@Query("lastId") lastId: Long): Single<List<HistoryShortVideo>>

    /**
     * 删除收藏, by collectId
     */
    @POST("key_api_url/small_video/delete_collection")
    fun deleteCollectVideo(@Body ids: LongArray): Single<String>

    /**
     * 删除观看历史, by hisId
     */
    @POST("key_api_url/small_video/delete_history")
    fun deleteHistoryVideo(@Body ids: LongArray): Single<String>
}
