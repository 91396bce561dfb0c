/*
 * Retrofit declarations for news endpoints. Each returns an RxJava Single that emits one parsed
 * list. The followed-channel feed is paged through the pageSize and pageNum queries.
 */
package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 新闻相关接口 Api
 */
interface NewsApiService {

    /**
     * 关注频道新闻列表
     */
    @GET("key_api_url/news/feed/list")
    fun getFollowChannelData(@Query("pageSize") pageSize: Int,
                             @Query("pageNum") pageNum: Int): Single<List<FollowChannelListEntity>>

    @GET("key_api_url")
    fun getTopicList(): Single<List<String>>


}
