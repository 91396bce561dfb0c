/*
 * Declares the Retrofit endpoints behind the "mine" screens: mission and reward tasks, invitation
 * codes and phone binding, life-circle dynamics (likes, collects, history, favorites), bulletin
 * notices, the creator's articles and works, and the media wallet. Every method returns an RxJava
 * Observable of a BaseBean-wrapped payload. POST calls either send a typed parameter object, which
 * the Retrofit instance's converter serializes, or a raw RequestBody that the caller has already
 * encoded. Lists page in two ways. Some take pageNum/pageSize, and others take a releaseTime or
 * approveTime cursor copied from the last item already loaded. Two banner calls fix sourceType
 * inside the path string itself, 9 for getNoviceInfo2 and 10 for getEventInfo.
 */
package com.valvaza.news.mctmine.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.ArticleEntity;
import com.valvaza.news.mctmine.model.BindPhoneCoinParam;
import com.valvaza.news.mctmine.model.BindingPhoneTaskParam;
import com.valvaza.news.mctmine.model.CommentLikeTaskParam;
import com.valvaza.news.mctmine.model.CountEntity;
import com.valvaza.news.mctmine.model.CurrentAmountBean;
import com.valvaza.news.mctmine.model.DeleteFavoriteBean;
import com.valvaza.news.mctmine.model.DynamicBeLikeTaskParam;
import com.valvaza.news.mctmine.model.InputInvitationCodeResultBean;
import com.valvaza.news.mctmine.model.LifeFavoriteEntity;
import com.valvaza.news.mctmine.model.LifeHistoryEntity;
import com.valvaza.news.mctmine.model.MediaBalanceBean;
import com.valvaza.news.mctmine.model.MemberMenuBean;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctmine.model.NoticeDetailEntity;
import com.valvaza.news.mctmine.model.NoticeListEntity;
import com.valvaza.news.mctmine.model.NoviceInfoBean;
import com.valvaza.news.mctmine.model.PushArticle;
import com.valvaza.news.mctmine.model.RecordListBean;
import com.valvaza.news.mctmine.model.ShareNewsTaskParam;
import com.valvaza.news.mctmine.model.UserLifeListEntity;
import com.valvaza.news.mctmine.model.UserVideoEntity;
import com.valvaza.news.mctmine.model.WorksDetailBean;
import com.valvaza.news.mctmine.model.WorksEntity;
import com.valvaza.news.mctmine.param.DeleteArticleParam;
import com.valvaza.news.mctmine.param.ReadNewsTaskParam;
import com.valvaza.news.mctmine.param.UpdateMediaInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我的模块API
 *
 */
public interface MineJavaApi {

    /**
     * The phone number travels as the send_num query parameter and the caller's type code as
     * bz_type. The reply is a String payload.
     */
    @GET("mission/invitation/get_verify_code")
    Observable<BaseBean<String>> getVerifyCode(@Query("send_num") String phoneNumber, @Query("bz_type") int type);

    /**
     * The invitation code is sent as the single code query parameter on a GET.
     */
    @GET("mission/invitation/inputCode")
    Observable<BaseBean<String>> inputInvitationCode(@Query("code") String invitationCode);

    /**
     * The BindingPhoneTaskParam object is serialized into the JSON body, and the server answers
     * with an Integer payload.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/invitation/bind_mobile")
    Observable<BaseBean<Integer>> bindMobile(@Body BindingPhoneTaskParam param);

    /**
     * This mission call has the same shape as bindMobile: a typed body in, an Integer payload out.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/comment_like")
    Observable<BaseBean<Integer>> commentLikeTask(@Body CommentLikeTaskParam param);

    /**
     * It posts the share-task parameters to the mission endpoint and receives an Integer payload.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/info_share")
    Observable<BaseBean<Integer>> shareNewsTask(@Body ShareNewsTaskParam param);

    /**
     * It posts the dynamic-liked task parameters and receives an Integer payload.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/dynamics_like")
    Observable<BaseBean<Integer>> dynamicBeLikeTask(@Body DynamicBeLikeTaskParam param);

    /**
     * The read-task parameter object comes from the param package, unlike the other task params,
     * which come from model.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/info_read")
    Observable<BaseBean<Integer>> readNewsTask(@Body ReadNewsTaskParam param);

    /**
     * It takes no arguments and returns the same result model as getBindPhoneCoin, so one handler
     * can read both reward replies.
     */
    @GET("mission/invitation/invitationCoin")
    Observable<BaseBean<InputInvitationCodeResultBean>> getInvitationCodeCoin();

    /**
     * A typed BindPhoneCoinParam body is posted, and the reply is an
     * InputInvitationCodeResultBean.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/invitation/bind_mobile_income")
    Observable<BaseBean<InputInvitationCodeResultBean>> getBindPhoneCoin(@Body BindPhoneCoinParam param);

    /**
     * A plain GET with no parameters that returns the NoviceInfoBean payload.
     */
    @GET("mission/red_packet/novice_info")
    Observable<BaseBean<NoviceInfoBean>> getNoviceInfo();

    /**
     * A raw RequestBody skips the converter, so the caller must pass content that is already
     * encoded as JSON.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/recommend/get_coin")
    Observable<BaseBean<String>> getCoinUseRecommend(@Body RequestBody obj);

    /**
     * A parameterless GET that returns the MinePageEntity used to fill the mine page.
     */
    @GET("mission/mission_menu")
    Observable<BaseBean<MinePageEntity>> getMinePageInfo();

    /**
     * 获得事件详情的信息（新手有彩金）
     */
    @GET("life/banner_list?sourceType=9")
    Observable<BaseBean<List<LifeBannerEntity>>> getNoviceInfo2();

    /**
     * It returns a list of MemberMenuBean items, one per menu entry the server sends.
     */
    @GET("mission/mission_member_menu")
    Observable<BaseBean<List<MemberMenuBean>>> getMineMenuStatus();

    /**
     * 获取用户的生活圈列表
     * @param timeSpan 后一页为当前页的最后一条数据的发送时间（20180709161326）
     */
    @GET("life/dynamics/lifeDynamicsList")
    Observable<BaseBean<UserLifeListEntity>> getUserLifeList(@Query("releaseTime") String timeSpan);

    /**
     * 获取其他用户的生活圈列表
     * @param memberId 用户ID
     * @param timeSpan 后一页为当前页的最后一条数据的发送时间（20180709161326）
     */
    @GET("life/dynamics/otherDynamicsList")
    Observable<BaseBean<UserLifeListEntity>> getOtherUserLifeList(@Query("memberId") int memberId, @Query("releaseTime") String timeSpan);

    /**
     * A parameterless GET that returns the CurrentAmountBean payload.
     */
    @GET("mission/current_amount")
    Observable<BaseBean<CurrentAmountBean>> getCurrentAmount();

    /**
     * A parameterless GET that returns a single PushArticle payload.
     */
    @GET("mission/popup/push_article")
    Observable<BaseBean<PushArticle>> getPushArticle();

    /**
     * One endpoint handles both collecting and uncollecting, chosen by the isCollect flag. The
     * objectId here is an int, whereas doLike takes a long.
     */
    @GET("life/collect")
    Observable<BaseBean<String>> collectDynamic(@Query("typeCode") int typeCode, @Query("objectId") int id, @Query("isCollect") boolean isCollect);

    /**
     * 点赞或取消点赞
     *
     * @param id  分享动态的编号（可以为动态编号，评论编号，回复编号）
     * @param isLike 是否点赞
     * @param sourceType 点赞类型（1：生活圈动态 2：生活圈动态评论 3：生活圈动态评论回复）
     */
    @GET("life/like")
    Observable<BaseBean<String>> doLike(@Query("objectId") long id, @Query("isLike") boolean isLike, @Query("sourceType") int sourceType);

    /**
     * The result is an Integer rather than a boolean, so callers must read the numeric value the
     * server sends.
     */
    @GET("life/isCollected")
    Observable<BaseBean<Integer>> isDynamicCollected(@Query("objectId") int dynamicId, @Query("sourceType") int type);

    /**
     * Paging here uses pageNum and pageSize rather than a time cursor.
     */
    @GET("life/lifeVisitHistoryList")
    Observable<BaseBean<LifeHistoryEntity>> getUserLifeHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * It uses the same pageNum/pageSize paging as getUserLifeHistory.
     */
    @GET("life/lifeCollectList")
    Observable<BaseBean<LifeFavoriteEntity>> getUserLifeFavorite(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The whole list of ids becomes the JSON body, so a batch of history items is removed in one
     * call.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("life/deleteHistory")
    Observable<BaseBean<String>> deleteHistory(@Body List<String> param);

    /**
     * Each DeleteFavoriteBean in the list describes one favorite, and all of them go in one body.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("life/deleteCollect")
    Observable<BaseBean<String>> deleteFavorite(@Body List<DeleteFavoriteBean> param);

    /**
     * 删除生活圈评论
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("life/comment/delete")
    Observable<BaseBean<String>> delete(@Query("id") String id, @Query("type") int type);

    /**
     * 获取广告图标
     */
    @GET("life/icon_advertise")
    Observable<BaseBean<List<AdIconEntity>>> getAdIcon();

    /**
     * Bulletin notices page with pageNum and pageSize.
     */
    @GET("media/bulletin/list")
    Observable<BaseBean<NoticeListEntity>> getNoticeList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fetches a single notice by its long id.
     */
    @GET("media/bulletin/detail")
    Observable<BaseBean<NoticeDetailEntity>> getNoticeDetail(@Query("id") long id);

    /**
     * Unlike the works deletion call, this one posts a typed DeleteArticleParam instead of a raw
     * body.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/news/deleteNews")
    Observable<BaseBean<String>> deleteDynamicArticle(@Body DeleteArticleParam param);

    /**
     * 获取生活圈输入框前面banner
     */
    @GET("life/banner_list?sourceType=10")
    Observable<BaseBean<List<LifeBannerEntity>>> getEventInfo();

    /**
     * The caller builds the JSON RequestBody itself, since it bypasses the converter.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/article/update_article")
    Observable<BaseBean<String>> updateArticle(@Body RequestBody obj);

    /**
     * Takes a long memberId plus a releaseTime cursor. Member ids are typed differently across
     * this interface: int in getDynamicCount and String in getUserVideoList.
     */
    @GET("media/news/selfNewsList")
    Observable<BaseBean<ArticleEntity>> getUserArticleList(@Query("memberId") long memberId, @Query("releaseTime") String timeSpan);

    /**
     * 获取用户的动态相关信息，文章数、评论数和管理员评论数
     */
    @GET("member/articleCount")
    Observable<BaseBean<CountEntity>> getDynamicCount(@Query("memberId") int memberId);

    /**
     * 获取用户的视频列表
     * @param timeSpan 后一页为当前页的最后一条数据的发送时间（20180709161326）
     */
    @GET("small_video/get_my_video_list")
    Observable<BaseBean<List<UserVideoEntity>>> getUserVideoList(@Query("releaseTime") String timeSpan, @Query("pageSize") int pageSize, @Query("memberId") String memberId);

    /**
     * Pages the works list by approveTime rather than releaseTime.
     */
    @GET("media/works/works_list")
    Observable<BaseBean<WorksEntity>> getWorksList(@Query("approveTime") String approveTime);

    /**
     * Deletes works using a caller-encoded RequestBody.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/works/delete_works")
    Observable<BaseBean<String>> deleteWorks(@Body RequestBody obj);

    /**
     * Moves works back to drafts using a caller-encoded RequestBody.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/works/roll_to_draft")
    Observable<BaseBean<String>> reDraftWorks(@Body RequestBody obj);

    /**
     * Looks a work up by both newsId and newsType, and returns the same model as getWorksPreview.
     */
    @GET("media/works/view_detail")
    Observable<BaseBean<WorksDetailBean>> getWorksDetail(@Query("newsId") long newsId, @Query("newsType") int newsType);

    /**
     * Takes the same arguments and returns the same model as getWorksDetail, but calls the preview
     * path.
     */
    @GET("media/works/preview")
    Observable<BaseBean<WorksDetailBean>> getWorksPreview(@Query("newsId") long newsId, @Query("newsType") int newsType);

    /**
     * Publishes works using a caller-encoded RequestBody.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/works/release")
    Observable<BaseBean<String>> releaseWorks(@Body RequestBody obj);
    
    /**
     * A parameterless GET that returns the MediaBalanceBean payload.
     */
    @GET("media/wallet/withdraw/balance")
    Observable<BaseBean<MediaBalanceBean>> getMediaBalance();

    /**
     * Takes no paging parameters and returns the whole statement list in one response.
     */
    @GET("media/wallet/statement/list")
    Observable<BaseBean<List<RecordListBean>>> getMediaRecordList();

    /**
     * The UpdateMediaInfo object is serialized as the JSON body of the modification request.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("media/user/applyModification")
    Observable<BaseBean<String>> applyModification(@Body UpdateMediaInfo param);
}
