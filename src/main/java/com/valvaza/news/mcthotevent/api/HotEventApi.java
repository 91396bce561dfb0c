package com.valvaza.news.mcthotevent.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mcthotevent.entity.HotEvent;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the hot events (promotional activities).
 */
public interface HotEventApi {

    /**
     * One page of hot events; page counts from 1.
     */
    @GET("activity/promotional_list")
    Observable<BaseBean<HotEvent>> getPromotionalList(@Query("page") int page);
}
