/*
 * Declares the Retrofit endpoints for the user's own account area: profile edits, phone binding,
 * member and other-user info, message counts and notifications, favorites, browsing history,
 * dynamics, avatar upload, version checks, likes, logout, password change, system config and
 * short-video detail. Retrofit generates the implementation at runtime, and each method hands back
 * an RxJava Observable whose payload is wrapped in the shared BaseBean envelope. Relative paths
 * resolve against the base URL set on the Retrofit instance, while getTestVersion gives a full
 * URL, which Retrofit uses as it stands. The two updateUser overloads target the same path: one
 * sends a prepared JSON RequestBody, and the other puts each profile field in the query string.
 * Paged calls either take a page_index number or, like getUserDynamic and
 * getUserDynamicByMemberId, take a time cursor copied from the last item of the previous page.
 */
package com.valvaza.news.mctmine.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.entity.SystemConfig;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctmine.model.GetMessageCodeBean;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctmine.model.HistoryBean;
import com.valvaza.news.mctmine.model.MemberInformation;
import com.valvaza.news.mctmine.model.NotificationBean;
import com.valvaza.news.mctmine.model.NotificationLikeBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctmine.model.UserInforBean;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctnews.list.model.NewsFavoritesBean;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 我的模块API
 *
 */
public interface MineApi {
    /**
     * 修改用户信息
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("user/update_member")
    Observable<BaseBean<String>> updateUser(@Body RequestBody param);

    /**
     * 修改用户信息
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("user/update_member")
    Observable<BaseBean<String>> updateUser(@Query("nick_name") String nick_name,
                                            @Query("member_Introduction") String member_Introduction,
                                            @Query("member_gender")String member_gender,
                                            @Query("member_birthdate") String member_birthdate,
                                            @Query("country_id") Integer country_id);

    /**
     * Binds a mobile number to the current account in a single GET request. Each of the four
     * arguments becomes its own named query parameter, and Retrofit drops any parameter whose
     * value is null. For example, a null areaCode sends only mobile, pwd and verify_code. The
     * reply carries only a String payload inside BaseBean.
     */
    @GET("user/bind_mobile")
    Observable<BaseBean<String>> bindingPhone(@Query("mobile") String mobile,
                                              @Query("pwd") String password,
                                              @Query("verify_code") String verifyCode,
                                              @Query("area_code") String areaCode);

    /**
     * 获取会员信息
     */
    @GET("member/member_info")
    Observable<BaseBean<MemberInformation>> getMemberInfo();

    /**
     * 获取消息数量(点赞、系统留言、收入、互动)
     */
    @GET("user/get_message_count")
    Observable<BaseBean<GetMessageCodeBean>> getMessageCount();

    /**
     * 获取互动消息和系统留言
     * @param pageIndex 当前页
     */
    @GET("user/get_user_message")
    Observable<BaseBean<NotificationBean>> getUserMessage(@Query("page_index") int pageIndex, @Query("page_size") int pageSize);

    /**
     * 获点赞消息
     */
    @GET("action/get_review")
    Observable<BaseBean<NotificationLikeBean>> getLike(@Query("id") int id);

    /**
     * 获取收藏消息
     * @param pageIndex 页码
     */
    @GET("action/get_myfavories")
    Observable<BaseBean<NewsFavoritesBean>> getFavorise(@Query("page_index") int pageIndex);

    /**
     * 获取他人信息
     *
     */
    @GET("user/get_member")
    Observable<BaseBean<UserInforBean>> getUserInfor(@Query("user_name") String userName);

    /**
     * 获取内容兴趣点选主题（注册第二步）
     */
    @GET("user/get_interest_tags")
    Observable<BaseBean<List<CategoryUserTag>>> getInterestTags();

    /**
     * 保存内容兴趣点选主题（注册第二步）
     *
     * @param tags 选中的主题编号
     */
    @GET("user/save_user_tags")
    Observable<BaseBean<String>> saveUserTags(@Query("tag_ids") String tags);

    /**
     * 获取用户兴趣点选主题列表
     */
    @GET("user/get_user_tags")
    Observable<BaseBean<List<CategoryUserTag.TagListBean>>> getUserTags();

    /**
     * 设置字号大小
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("user/set_font_size")
    Observable<BaseBean<String>> setFontSize(@Query("font_size") int fontSize);

    /**
     * 获得我的动态
     * @param addTime @addTime 下滑翻页游标，从结果集中获取最下方一条数据的AddTime时间格式yyyy-MM-dd HH:mm:ss，为空则加载第一页数据
     */
    @GET("user/get_user_dynamic")
    Observable<BaseBean<UserDynamicBean>> getUserDynamic(@Query("addTime") String addTime);

    /**
     * 删除我的动态
     *  @param dynamic_id 动态编号
     */
    @GET("user/delete_dynamic")
    Observable<BaseBean<String>> deleteDynamic(@Query("dynamic_id") int dynamic_id);

    /**
     * 更换头像
     *
     * @param file 文件
     */
    @Multipart
    @POST("user/update_head_img")
    Observable<BaseBean<HeadImgBean>> updateHeadImg(@Part MultipartBody.Part file);

    /**
     * 获取APP版本信息
     */
    @GET("common/get_app_update_version")
    Observable<BaseBean<VersionBean>> getVersion();

    /**
     * 获取APP版本信息（测试环境）
     */
    @GET("http://apitest.newsportal.example/api/common/get_android_version")
    Observable<BaseBean<VersionBean>> getTestVersion();

    /**
     * 根据用户id获得动态
     */
    @GET("user/get_user_dynamic_by_memberId")
    Observable<BaseBean<UserDynamicBean>> getUserDynamicByMemberId(@Query("memberId") int memberId,@Query("addTime") String addTime);

    /**
     * 获取用户浏览历史
     * @param page 页码
     */
    @GET("user/get_visit_history")
    Observable<BaseBean<HistoryBean>> getHistory(@Query("page_index") int page);

    /**
     * 删除浏览历史
     *  @param ids 需要删除的历史，逗号分隔
     */
    @GET("user/delete_visit_history")
    Observable<BaseBean<String>> deleteHistory(@Query("ids") String ids);

    /**
     * 删除收藏
     *  @param favorite_ids 需要取消收藏的ids，逗号分隔
     */
    @GET("action/cancel_favorites")
    Observable<BaseBean<String>> cancelFavorites(@Query("favorite_ids") String favorite_ids);

    /**
     * 取消点赞
     *  @param target_id 目标Id
     */
    @GET("action/cancel_praise")
    Observable<BaseBean<String>> cancelPraise(@Query("target_id") long target_id,@Query("target_type") int target_type);
    /**
     * 用户注销
     */
    @GET("home/login_out")
    Observable<BaseBean<String>> userLoginOut();
    /**
     * 修改用户密码
     * @param validate 验证码验证串
     * @param pwd 新密码
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("user/update_pwd")
    Observable<BaseBean<String>> userChangePassword(@Query("verify_code") String validate,@Query("pwd") String pwd);

    /**
     * 更新动态发送时间接口
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("life/update_release_time")
    Observable<BaseBean<String>> refreshDynamic(@Body RequestBody param);

    /**
     * 查询系统配置
     */
    @GET("system/config")
    Observable<BaseBean<SystemConfig>> querySystemConfig();
    //根据视频ID获取视频信息
    @GET("small_video/get_video_detail")
    Observable<BaseBean<ShortVideo>> getVideoDetail(@Query("id") long id);

    /**
     * 点赞
     *
     * @param target_id   标的ID
     * @param target_type 标的类型 1:新闻 2：评论
     */
    @GET("action/praise")
    Observable<BaseBean<String>> praiseNewsDetail(@Query("target_id") long target_id, @Query("target_type") int target_type);
}
