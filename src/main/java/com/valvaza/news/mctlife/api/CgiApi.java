package com.valvaza.news.mctlife.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 生活登录验证码API
 */
public interface CgiApi {

    /**
     * 获取短信验证码; state 4013 means the number may not receive a code
     */
    @GET("sms/get_code")
    Observable<BaseBean<String>> getCode(@Query("tell") String tell);
}
