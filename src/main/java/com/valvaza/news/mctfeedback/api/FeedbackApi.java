package com.valvaza.news.mctfeedback.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctfeedback.model.FeedbackBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The member's feedback (api base).
 */
public interface FeedbackApi {

    @GET("feedback/list")
    Observable<BaseBean<FeedbackBean>> getFeedbackList();

    @FormUrlEncoded
    @POST("feedback/add")
    Observable<BaseBean<String>> addFeedback(@Field("content") String content, @Field("contact") String contact);
}
