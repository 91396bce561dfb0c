package com.valvaza.news.mctmine.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 自媒体申请API
 */
public interface ApplyWeMediaApi {
    /**
     * 申请状态：0 未申请，1 审核中/成功，-1 失败
     */
    @GET("media/apply/status")
    Observable<BaseBean<Integer>> checkApply();

    /**
     * 提交申请
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/apply/submit")
    Observable<BaseBean<String>> submitApply(@Body RequestBody body);
}
