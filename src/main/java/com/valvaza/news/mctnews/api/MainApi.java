package com.valvaza.news.mctnews.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;
import com.valvaza.news.mctnews.detail.model.WaterFestivalPacketBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service (rest base) for the main screen: push id report, small entrance and the
 * festival red packet.
 */
public interface MainApi {

    /**
     * Reports the device's push id: JSON {memberId, deviceId, pushType, pushId, tag}.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("push/report_id")
    Observable<BaseBean<String>> sendNotificationId(@Body RequestBody body);

    @GET("main/small_entrance")
    Observable<BaseBean<MainSmallEntrance>> getMainSamllEntrance();

    /**
     * url is the full address of the festival's red packet timer.
     */
    @GET
    Observable<BaseBean<WaterFestivalPacketBean>> getWaterFestivalPacket(@Url String url);
}
