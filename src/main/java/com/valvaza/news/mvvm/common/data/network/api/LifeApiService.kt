package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mctlife.entity.LifeRecommendation
import com.valvaza.news.mctlife.entity.MoneyRate
import com.valvaza.news.mctmine.model.AdIconEntity
import com.valvaza.news.mvvm.common.data.model.EntranceRsp
import com.valvaza.news.mvvm.common.data.model.LifeBannerRsp

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 生活相关接口 Api
 */
interface LifeApiService {

    /**
     * 功能入口列表; iso is Zh, Us or Km, channel the app's market channel
     */
    @GET("key_rest_url/life/entrance_list")
    fun getEntranceList(@Query("iso") iso: String, @Query("channel") channel: String): Single<EntranceRsp>

    /**
     * 首页信息流, one list of cards per group
     */
    @GET("key_rest_url/life/home_feed")
    fun getHomeFeedList(@Query("pageNum") pageNum: Int,
                        @Query("pageSize") pageSize: Int): Single<List<List<LifeRecommendation.CardInfo>>>

    /**
     * 汇率
     */
    @GET("key_rest_url/life/money_rate")
    fun moneyRate(): Single<List<MoneyRate>>

    /**
     * 推荐
     */
    @GET("key_rest_url/life/recommend")
    fun recommendation(): Single<List<LifeRecommendation>>

    /**
     * 入口角标广告
     */
    @GET("key_rest_url/life/icon_advertise")
    fun getAdIcon(): Single<List<AdIconEntity>>

    /**
     * 头部 banner
     */
    @GET("key_rest_url/life/banner_list")
    fun getLifeBanners(): Single<LifeBannerRsp>
}
