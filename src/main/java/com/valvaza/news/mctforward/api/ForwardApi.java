package com.valvaza.news.mctforward.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Forwarding news and dynamics (rest base).
 */
public interface ForwardApi {

    /**
     * Body: the ForwardEntity as JSON. State 400 means it was already forwarded.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("news/forward")
    Observable<BaseBean<String>> forwardNews(@Body RequestBody body);
}
