/*
 * Declares Retrofit endpoints that POST multipart uploads. Each returns an RxJava Observable of a
 * BaseBean wrapping a list of UploadResultEntity, and every call sends keyId and keySecret as
 * query parameters.
 */
package com.valvaza.news.mctrelease.api;

import com.valvaza.news.mctapi.ProgressRequestBody;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpLoad2AliApi {

    @POST("upload/pictures")
    Observable<BaseBean<List<UploadResultEntity>>> uploadFileNoMarkWithRequestBodyByAli(@Query("keyId") String keyId, @Query("keySecret") String keySecret, @Body MultipartBody body);

    /**
     * Also sends bzType as a query parameter; the path differs from the no-mark upload above.
     */
    @POST("upload/uploadFileNew")
    Observable<BaseBean<List<UploadResultEntity>>> uploadFileWithRequestBodyByAli(@Query("keyId") String keyId, @Query("keySecret") String keySecret, @Query("bzType") String bzType, @Body MultipartBody file);

    /**
     * Overloads the previous method with a ProgressRequestBody body, keeping the same path and
     * query parameters.
     */
    @POST("upload/uploadFileNew")
    Observable<BaseBean<List<UploadResultEntity>>> uploadFileWithRequestBodyByAli(@Query("keyId") String keyId, @Query("keySecret") String keySecret, @Query("bzType") String bzType, @Body ProgressRequestBody file);
}
