/*
 * Callbacks for a video detail screen: loading indicator toggles, detail and related-content
 * results with matching failure hooks, and praise, favorite and follow state changes. It also
 * reports playback position updates, and each state is passed as an int.
 */
package com.valvaza.news.video.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.mctvideo.entity.VideoRelated;

public interface VideoDetailView extends BaseView {
    void showLoading();

    void hideLoading();

    void onDetailLoaded(VideoDetail detail);

    void onDetailFailed();

    void onRelatedLoaded(VideoRelated result);

    void onRelatedFailed();

    void onPraiseChanged(int state);

    void onFavoriteChanged(int state);

    void onFollowChanged(int state);

    void onTimeUpdated(long currentPos);

    void onPraiseSuccess(int state);

    void onPraiseFailure(int state);


}
