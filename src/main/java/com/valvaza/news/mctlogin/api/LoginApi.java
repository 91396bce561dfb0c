package com.valvaza.news.mctlogin.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录模块API
 */
public interface LoginApi {
    /**
     * 获取短信验证码，type 4 为绑定手机
     */
    @GET("home/get_verify_code")
    Observable<BaseBean<VerifyCodeBean>> getVerifyCode(@Query("mobile") String mobile, @Query("type") int type);

    /**
     * 校验验证码（RSA 加密后的验证码）
     */
    @GET("home/check_verify_code")
    Observable<BaseBean<String>> checkVerifyCode(@Query("code") String code);

    /**
     * 账号密码登录，密码为 AES 加密
     */
    @POST("home/login")
    Observable<BaseBean<LoginResultBean>> userLogin(@Query("account") String account, @Query("pwd") String pwd,
                                                    @Query("verify_code") String verifyCode);

    /**
     * 注册
     */
    @POST("home/register")
    Observable<BaseBean<String>> userRegister(@Query("mobile") String account, @Query("pwd") String pwd,
                                              @Query("verify_code") String phone, @Query("area_code") String code);

    /**
     * 找回密码
     */
    @POST("home/find_pwd")
    Observable<BaseBean<String>> userFindPwd(@Query("mobile") String account, @Query("verify_code") String phone,
                                             @Query("pwd") String pwd, @Query("area_code") String code);

    /**
     * 三方登录
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("home/third_party_login")
    Observable<BaseBean<LoginResultBean>> threePartyLogin(@Body RequestBody body);

    /**
     * 在线客服 token
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("kefu/token")
    Observable<BaseBean<String>> getOnlineServiceToken(@Body RequestBody body);
}
