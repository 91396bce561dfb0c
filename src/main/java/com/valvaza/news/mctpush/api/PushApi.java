package com.valvaza.news.mctpush.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Push receipts (rest base).
 */
public interface PushApi {

    /**
     * Body {"pushId", "uuid"}: a push was opened.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("push/touch")
    Observable<BaseBean<String>> touchPush(@Body RequestBody body);
}
