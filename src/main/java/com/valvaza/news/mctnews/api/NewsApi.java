/*
 * Declares the news module's HTTP endpoints as a Retrofit interface. Each method maps to a path
 * relative to the client's base URL and sends its arguments as query parameters or as a request
 * body. Each returns an RxJava Observable of the parsed response, which is mostly wrapped in
 * BaseBean, and no state is held here.
 */
package com.valvaza.news.mctnews.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;
import com.valvaza.news.mctcomment.param.ParamAddReview;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctnews.bean.ReadTimer;
import com.valvaza.news.mctnews.detail.model.CommentResponseBean;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctnews.detail.model.NewsReviewBean;
import com.valvaza.news.mctnews.detail.model.NewsVoteBean;
import com.valvaza.news.mctnews.detail.model.VoteSubmitResultBean;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;
import com.valvaza.news.mctnews.list.model.RefreshTipBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 新闻模块api
 *
 */
public interface NewsApi {
    /**
     * Channel feed call that includes need_top_news; index is a boxed Long so it can be null, and
     * Retrofit leaves null query values out of the URL.
     */
    @GET("news/get_channel_list")
    Observable<BaseBean<List<ChannelListBean>>> getChannelList(@Query("channel_id") int channelId,
                                                               @Query("action") int action,
                                                               @Query("index") Long index,
                                                               @Query("need_top_news") int need_top_news,
                                                               @Query("recommendType") int recommendType,
                                                               @Query("lastReleaseTime") long lastReleaseTime);

    /**
     * Same endpoint without need_top_news, which is sent only through the overload above.
     */
    @GET("news/get_channel_list")
    Observable<BaseBean<List<ChannelListBean>>> getChannelList(@Query("channel_id") int channelId,
                                                               @Query("action") int action,
                                                               @Query("index") Long index,
                                                               @Query("recommendType") int recommendType,
                                                               @Query("lastReleaseTime") long lastReleaseTime);

    /**
     * Dislike feedback; although the call is declared as a JSON POST, the news id and the dislike
     * types travel in the query string.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/add_like_no")
    Observable<BaseBean<String>> dislikeNewsDetail(@Query("news_id") long newsId, @Query("nolike_types") String nolikeTypes);

    /**
     * getNewsGallery uses the same path and parameters, and only the type the response is parsed
     * into differs.
     */
    @GET("news/get_news_detail")
    Observable<BaseBean<NewsDetailBean>> getNewsDetail(@Query("news_id") long newsId, @Query("news_type") int newsType);

    /**
     * Fetches an absolute URL given at call time and returns the body as an unparsed String.
     */
    @GET
    Observable<String> getNewsDetailContent(@Url String url);

    @GET("news/get_news_detail")
    Observable<BaseBean<NewsGalleryBean>> getNewsGallery(@Query("news_id") long newsId, @Query("news_type") int newsType);

    /**
     * Praise and its cancellation use GET, with the target id and target type passed as strings.
     */
    @GET("action/praise")
    Observable<BaseBean<String>> praiseNewsDetail(@Query("target_id") String targetId, @Query("target_type") String targetType);

    @GET("action/cancel_praise")
    Observable<BaseBean<String>> cancelPraise(@Query("target_id") String targetId, @Query("target_type") String targetType);

    /**
     * The ParamAddReview object is serialized into the JSON request body.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/add_review")
    Observable<BaseBean<CommentResponseBean>> addReview(@Body ParamAddReview addReview);

    /**
     * Reviews are fetched one page at a time through page_index.
     */
    @GET("action/get_review_list")
    Observable<BaseBean<NewsReviewBean>> getNewsDetailReview(@Query("target_id") String targetId, @Query("target_type") String targetType, @Query("page_index") int pageIndex);

    /**
     * Adding and removing a favorite both send their ids as strings in the query rather than in
     * the body.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/add_favorite")
    Observable<BaseBean<String>> addNewsFavorite(@Query("news_id") String newsId, @Query("news_type") String newsType);

    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("action/cancel_favorite")
    Observable<BaseBean<String>> deleteNewsFavorite(@Query("news_id") String newsId, @Query("news_type") String newsType);

    /**
     * Unlike the other calls, this one names its parameter newsId in camel case.
     */
    @GET("news/is_collection")
    Observable<BaseBean<Boolean>> getFavorites(@Query("newsId") long newsId);

    @GET("news/get_related_list")
    Observable<BaseBean<List<NewsRelatedBean>>> getNewsRelated(@Query("news_id") long newsId,
                                                               @Query("news_type") int newsType,
                                                               @Query("is_change") int is_change,
                                                               @Query("batch_no") int batch_no);

    @GET("news/get_refresh_tip")
    Observable<BaseBean<RefreshTipBean>> getRefreshTipCount();

    @GET("user/get_my_channel_list")
    Observable<BaseBean<MyChannelBean>> getMyChannel();

    /**
     * The caller supplies the complete RequestBody for the channel update.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("user/update_my_channel_list")
    Observable<BaseBean<String>> updateChannel(@Body RequestBody updateChannel);

    @GET("channel/get_recommend_channel_list")
    Observable<BaseBean<RecommendChannelBean>> getRecommendChannel();

    /**
     * Short-video favorites use GET; adding one also needs the author id, while removing one needs
     * only the news id.
     */
    @GET("small_video/action/add_collection")
    Observable<BaseBean<String>> addShortVideoFavorite(@Query("news_id") long newsId, @Query("author_id") long authorId);

    @GET("small_video/action/cancel_collection")
    Observable<BaseBean<String>> cancelShortVideoFavorite(@Query("news_id") long newsId);

    @GET("news/get_news_vote")
    Observable<BaseBean<NewsVoteBean>> getNewsVote(@Query("news_id") long newsId);

    /**
     * Vote submission also takes a RequestBody built by the caller.
     */
    @Headers({"Content-type:application/json;charset=utf-8", "Accept:application/json"})
    @POST("news/submit_news_vote")
    Observable<BaseBean<VoteSubmitResultBean>> submitNewsVote(@Body RequestBody body);

    /**
     * index is a boxed Integer, so passing null leaves it out of the query.
     */
    @GET("user/get_user_dynamic_channel")
    Observable<BaseBean<UserDynamicBean>> getDynamicList(@Query("action") int action, @Query("index") Integer index);

    @GET("mission/readTimer")
    Observable<BaseBean<ReadTimer>> readTimer(@Query("objectId") long objectId);
}
