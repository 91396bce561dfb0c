package com.valvaza.news.mctmine.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.param.ParamArticle;
import com.valvaza.news.mctmine.param.ParamVideo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 自媒体文章、视频API
 */
public interface ArticleApi {
    /**
     * 获取待编辑的文章
     */
    @GET("media/article/get_article")
    Observable<BaseBean<ParamArticle>> getArticle(@Query("newsId") long newsId, @Query("newsType") int newsType);

    /**
     * 获取待编辑的视频
     */
    @GET("media/video/get_video")
    Observable<BaseBean<ParamVideo>> getVideo(@Query("newsId") long newsId, @Query("newsType") int newsType);

    /**
     * 保存视频（草稿或提交审核）
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/video/update_video")
    Observable<BaseBean<String>> updateVideo(@Body RequestBody body);
}
