/*
 * Declares the Retrofit HTTP endpoints for comments on news, live streams and short videos:
 * listing pages, posting, praising or cancelling praise, treading and deleting. Retrofit builds
 * each request from the annotations alone: query parameters, path segments or a JSON body. Every
 * call returns an RxJava Observable of BaseBean, and nothing is sent until it is subscribed. List
 * calls yield a Comment page, add calls yield the single created Comment.ReviewListBean, and the
 * remaining actions yield a String payload. The news, live and short-video endpoints differ in
 * path prefix and in how ids are typed and passed.
 */
package com.valvaza.news.mctcomment.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.param.ParamAddReview;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative, so they resolve against the base URL of whatever Retrofit instance creates
 * this interface. Ids are Strings on the news and live list calls and primitive longs on the
 * short-video calls.
 */
public interface CommentApi {

    /**
     * 获取评论列表
     *
     * @param target_id  目标id
     * @param target_type 目标类型
     * @param page_index 页面索引
     * @param newsId 新闻id
     * @return 评论列表
     */
    @GET("action/get_review_list")
    Observable<BaseBean<Comment>> getReviewList(@Query("target_id") String target_id,
                                                @Query("target_type") String target_type,
                                                @Query("page_index") int page_index,
                                                @Query("newsId") Long newsId);

    /**
     * Hits the same path as getReviewList but sends no newsId query. Despite the name it takes no
     * sort argument, so any ordering depends on the server's default.
     */
    @GET("action/get_review_list")
    Observable<BaseBean<Comment>> getReviewListWithSort(@Query("target_id") String target_id,
                                                @Query("target_type") String target_type,
                                                @Query("page_index") int page_index);


    //直播评论列表
    @GET("live/get_live_review_list")
    Observable<BaseBean<Comment>> getLiveReviewList(@Query("target_id") String target_id,
                                                    @Query("target_type") String target_type,
                                                    @Query("page_index") int page_index,
                                                    @Query("liveId") Long liveId);

    /**
     * Same path as getLiveReviewList, but it sends order_type in place of liveId to choose the
     * sort. Valid order_type values aren't defined here.
     */
    @GET("live/get_live_review_list")
    Observable<BaseBean<Comment>> getLiveReviewListWithSort(@Query("target_id") String target_id,
                                                    @Query("target_type") String target_type,
                                                    @Query("page_index") int page_index,
                                                    @Query("order_type") int order_type);

    //短视频评论列表
    @GET("small_video/get_small_video_review_list")
    Observable<BaseBean<Comment>> getShortVideoReviewList(@Query("target_id") long target_id,
                                                          @Query("target_type") int target_type,
                                                          @Query("page_index") int page_index,
                                                          @Query("objectId") long objectId);


    /**
     * 添加评论
     *
     * @param review_model 评论内容
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/add_review")
    Observable<BaseBean<Comment.ReviewListBean>> addReview(
            @Body ParamAddReview review_model
    );

    @POST("small_video/add_small_video_review")
    Observable<BaseBean<Comment.ReviewListBean>> addShortVideoComment(
            @Body ParamAddReview review_model
    );


    /**
     * 添加直播评论
     *
     * @param review_model 评论内容
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("live/add_live_review")
    Observable<BaseBean<Comment.ReviewListBean>> addLiveReview(
            @Body ParamAddReview review_model
    );

    /**
     * 添加踩
     *
     * @param news_id 新闻id
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/add_tread")
    Observable<BaseBean<String>> addTread(
            @Query("news_id") long news_id
    );

    //短视频点赞
    @POST("small_video/review/praise/{reviewId}/{type}")
    Observable<BaseBean<String>> praiseShortVideoComment(
            @Path("reviewId") long reviewId,
            @Path("type") int type
    );

    //直播视频点赞
    @POST("live/review/praise/{reviewId}/{type}")
    Observable<BaseBean<String>> praiseLiveVideoComment(
            @Path("reviewId") long reviewId,
            @Path("type") int type
    );

    /**
     * 点赞
     *
     * @param target_id 目标id
     * @param target_type 目标类型
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/praise")
    Observable<BaseBean<String>> praise(
            @Query("target_id") String target_id,
            @Query("target_type") String target_type
    );

    /**
     * 取消点赞
     *
     * @param target_id 目标id
     * @param target_type 目标类型
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/cancel_praise")
    Observable<BaseBean<String>> cancel_praise(
            @Query("target_id") String target_id,
            @Query("target_type") String target_type
    );

    /**
     * 取消踩
     *
     * @param news_id 新闻ID
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/cancel_tread")
    Observable<BaseBean<String>> cancelTread(
            @Query("news_id") long news_id
    );

    /**
     * 删除评论
     * @param review_id 评论id
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/delete_review")
    Observable<BaseBean<String>> deleteReview(
            @Query("review_id") int review_id
    );

    /**
     * The review id goes as a raw String request body, not as the int query used by deleteReview.
     * What actually reaches the server depends on how the configured converter serialises a
     * String.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("live/delete_live_review")
    Observable<BaseBean<String>> deleteLiveReview(
            @Body String review_id
    );

    /**
     * Same body-based id passing as deleteLiveReview, aimed at the short-video delete path.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("small_video/delete_small_video_review")
    Observable<BaseBean<String>> deleteShortVideoComment(
            @Body String review_id
    );


}
