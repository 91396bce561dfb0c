/*
 * Callbacks that VideoPresenter and its observers in presenter3 call on the list screen. The
 * favorite and like hooks take no arguments, so the view learns only whether an action of that
 * kind succeeded, not which one. List results carry the type they were requested for.
 */
package com.valvaza.news.video.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctvideo.entity.VideoLive;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;

import java.util.List;

public interface VideoListView extends BaseView {
    void setNewsType(int type);

    void onFavoriteSuccess();

    void onNewsListLoaded(int type, List<VideoNews> result);

    void onLiveStatusLoaded(List<VideoLiveNewsStatus> list);

    void onPlaytimesUpdated();

    void onNewsListFailed(int type);

    void onLikeFailure();

    void onLiveListLoaded(List<VideoLive> list);

    void onLikeSuccess();

    void onFavoriteFailure();

    void onLiveStatusFailed();
}
