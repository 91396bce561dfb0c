package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mctlogin.model.VerifyCodeBean
import com.valvaza.news.mctmine.model.NoviceInfoBean
import com.valvaza.news.mvvm.common.data.network.param.ParamSmsLogin
import com.valvaza.news.mvvm.common.data.network.param.ParamThreeLogin

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录相关接口 Api
 */
interface LoginApiService {

    /**
     * 获取短信验证码
     */
    @GET("key_api_url/home/get_verify_code")
    fun getVerifyCode(@Query("mobile") mobile: String, @Query("type") type: Int): Single<VerifyCodeBean>

    /**
     * 短信验证码登录
     */
    @POST("key_api_url/home/sms_login")
    fun smsLogin(@Body param: ParamSmsLogin): Single<LoginResultBean>

    /**
     * 找回密码
     */
    @POST("key_api_url/home/find_pwd")
    fun userFindPwd(@Query("mobile") mobile: String,
                    @Query("verify_code") verifyCode: String,
                    @Query("pwd") pwd: String,
                    @Query("area_code") areaCode: String): Single<String>

    /**
     * 账号密码登录
     */
    @POST("key_api_url/home/login")
    fun pwdLogin(@Query("mobile") mobile: String,
                 @Query("pwd") pwd: String,
                 @Query("area_code") areaCode: String): Single<LoginResultBean>

    /**
     * 三方登录
     */
    @POST("key_api_url/home/third_party_login")
    fun threePartyLogin(@Body param: ParamThreeLogin): Single<LoginResultBean>

    /**
     * 新手红包信息
     */
    @GET("key_rest_url/mission/red_packet/novice_info")
    fun getNoviceInfo(): Single<NoviceInfoBean>
}
