package com.valvaza.news.mctlife.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctlife.entity.LifeRecommendation;
import com.valvaza.news.mctlife.entity.MoneyRate;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 生活模块API
 */
public interface LifeApi {

    /**
     * 生活首页头部banner
     */
    @GET("life/banner_list")
    Observable<BaseBean<List<LifeBannerEntity>>> getLifeBanners();

    /**
     * 生活首页热门活动
     */
    @GET("life/hot_recommend")
    Observable<BaseBean<List<HotEvent.DataListBean>>> getLifeHotRecommends();

    /**
     * 汇率
     */
    @GET("life/money_rate")
    Observable<BaseBean<List<MoneyRate>>> getMoneyRate();

    /**
     * 推荐
     */
    @GET("life/recommend")
    Observable<BaseBean<List<LifeRecommendation>>> getRecommendation();
}
