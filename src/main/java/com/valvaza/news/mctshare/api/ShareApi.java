package com.valvaza.news.mctshare.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Share reports (api base).
 */
public interface ShareApi {

    /**
     * Body: a ShareParam as JSON.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("action/share")
    Observable<BaseBean<String>> shareNews(@Body RequestBody body);
}
