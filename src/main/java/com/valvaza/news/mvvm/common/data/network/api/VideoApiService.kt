package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mctvideo.entity.VideoChannel

import io.reactivex.Single

import retrofit2.http.GET

/**
 * 视频相关接口 Api
 */
interface VideoApiService {

    /**
     * 视频频道列表
     */
    @GET("key_api_url/video/get_video_channel_list")
    fun getVideoChannelList(): Single<VideoChannel>
}
