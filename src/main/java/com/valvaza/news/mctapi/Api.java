package com.valvaza.news.mctapi;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UploadLogFileResponse;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 启动、转发和日志上传的API
 */
public interface Api {
    /**
     * 欢迎页：获取会话 uuid、token 和启动配置
     */
    @GET("home/welcome")
    Observable<BaseBean<WelcomeBean>> getWelcome(@Query("registration_id") String registrationId,
                                                 @Query("login_type") String loginType,
                                                 @Query("resolution") String resolution,
                                                 @Query("app_id") String appId,
                                                 @Query("app_secret") String appSecret,
                                                 @Query("device_param") String deviceParam,
                                                 @Query("app_param") String appParam);

    /**
     * Same request as getWelcome, run synchronously.
     */
    @GET("home/welcome")
    Call<BaseBean<WelcomeBean>> getSyncWelcome(@Query("registration_id") String registrationId,
                                               @Query("login_type") String loginType,
                                               @Query("resolution") String resolution,
                                               @Query("app_id") String appId,
                                               @Query("app_secret") String appSecret,
                                               @Query("device_param") String deviceParam,
                                               @Query("app_param") String appParam);

    /**
     * 转发小视频
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("small_video/forward")
    Observable<BaseBean<String>> forwardShortVideo(@Body RequestBody param);

    /**
     * 上传用户行为日志文件，url 为完整地址
     */
    @Multipart
    @POST
    Observable<UploadLogFileResponse> uploadLogFile(@Url String url, @Part List<MultipartBody.Part> parts);
}
