/*
 * Callbacks for a live screen. The follow hooks take an int state, and live status results arrive
 * as a list of VideoLiveNewsStatus or as a failure with no details. The remaining hooks report
 * detail, counts, not-started, start, end and playback position.
 */
package com.valvaza.news.video.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;
import com.valvaza.news.mctvideo.entity.VideoLiveDetailCount;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;

import java.util.List;

public interface VideoLiveView extends BaseView {
    void onFollowSuccess(int state);

    void onFollowFailure(int state);

    void onLiveNewsStatusLoaded(List<VideoLiveNewsStatus> result);

    void onLiveDetailLoaded(VideoLiveDetail result);

    void onLiveDetailCountLoaded(VideoLiveDetailCount result);

    void onLiveEnded();

    void onLiveStarted();

    void onLiveTimeUpdated(long currentPos);

    void onLiveNotStarted();

    void onLiveStatusFailed();
}
