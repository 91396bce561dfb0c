package com.valvaza.news.mvvm.common.data.network.api

import com.valvaza.news.mctreport.bean.ReportReasonBean
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *    desc   : 举报相关
 */
interface ReportApiService {

    /**
     * 举报原因集合
     */
    @GET("key_api_url/report/reportContent")
    fun complaintReasonList(@Query("objectType") objectType: Int): Single<List<ReportReasonBean>>

    /**
     * 举报接口
     */
    @POST("key_api_url/report/add")
    fun complaint(@Body complaintRequest: ComplaintRequest): Single<String>

}
