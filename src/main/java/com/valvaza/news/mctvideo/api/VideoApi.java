package com.valvaza.news.mctvideo.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoChannel;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.mctvideo.entity.VideoLive;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;
import com.valvaza.news.mctvideo.entity.VideoLiveDetailCount;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.entity.VideoRelated;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 视频、直播模块api
 */
public interface VideoApi {

    @GET("video/get_video_channel_list")
    Observable<BaseBean<VideoChannel>> getVideoChannelList();

    /**
     * Paged like news/get_channel_list: action 1 first page, 2 newer items (refresh), the index
     * and release time of the last item for older ones.
     */
    @GET("video/get_video_list")
    Observable<BaseBean<List<VideoNews>>> getVideoNewsList(@Query("channel_id") int channelId,
                                                           @Query("action") int action,
                                                           @Query("index") int index,
                                                           @Query("need_top_news") int needTopNews,
                                                           @Query("recommendType") int recommendType,
                                                           @Query("lastReleaseTime") long lastReleaseTime);

    @GET("news/get_news_detail")
    Observable<BaseBean<VideoDetail>> getVideoNewsDetail(@Query("news_id") long newsId, @Query("news_type") int newsType);

    @GET("news/get_video_related_list")
    Observable<BaseBean<VideoRelated>> getVideoRelated(@Query("news_id") long newsId);

    @GET("video/update_video_playtimes")
    Observable<BaseBean<String>> update_video_playtimes(@Query("id") long id);

    /**
     * like false takes the like back.
     */
    @GET("live/like")
    Observable<BaseBean<String>> like(@Query("id") Long id, @Query("like") boolean like);

    @GET("live/tread")
    Observable<BaseBean<String>> tread(@Query("id") Long id, @Query("like") boolean like);

    @GET("live/get_live_list")
    Observable<BaseBean<List<VideoLive>>> getLiveList();

    /**
     * liveId: one id or several joined by commas.
     */
    @GET("live/get_live_status")
    Observable<BaseBean<List<VideoLiveNewsStatus>>> getLiveListStatus(@Query("liveId") String liveId);

    @GET("live/get_live_detail")
    Observable<BaseBean<VideoLiveDetail>> getVideoLiveDetail(@Query("liveId") Long liveId);

    @GET("live/get_live_count")
    Observable<BaseBean<VideoLiveDetailCount>> getVideoLiveDetailCount(@Query("liveId") Long liveId);
}
