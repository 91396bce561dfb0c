package com.valvaza.news.mctrelease.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctrelease.entity.TypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 发布模块API
 */
public interface ReleaseApi {

    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("release/message")
    Observable<BaseBean<String>> releaseMessage(@Body RequestBody body);

    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("release/seek_help")
    Observable<BaseBean<String>> releaseSeekHelp(@Body RequestBody body);

    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("release/tip_off")
    Observable<BaseBean<String>> releaseTipOff(@Body RequestBody body);

    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("release/ad")
    Observable<BaseBean<String>> releaseAd(@Body RequestBody body);

    /**
     * 省份列表
     */
    @GET("release/province_list")
    Observable<BaseBean<List<ProvinceEntity>>> getProvinceList();

    /**
     * 内容类型
     */
    @GET("release/content_type")
    Observable<BaseBean<List<TypeEntity>>> getContentType(@Query("type") int type);

    /**
     * 房产类型-1
     */
    @GET("release/estate_type1")
    Observable<BaseBean<List<EstateParamsResponseEntity>>> getEstateType1List(@Query("pid") long pid);

    /**
     * 房产类型-2
     */
    @GET("release/estate_type2")
    Observable<BaseBean<List<EstateParamsResponseEntity>>> getEstateType2List(@Query("pid") long pid);

    /**
     * 逆地理编码; answers renderReverse&&renderReverse({...}), location is "lat,lng"
     */
    @GET("geocoder/v2/?callback=renderReverse&output=json")
    Observable<String> getBaiduGeoAddress(@Query("location") String location);
}
