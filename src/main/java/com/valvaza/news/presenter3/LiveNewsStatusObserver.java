/*
 * Delivers one live status reply, requested by a LiveStatusPollObserver tick, to the view reached
 * through the poller's presenter. A state of 1 passes the result list on; other states are dropped
 * without a callback, and only a stream error calls onLiveStatusFailed.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;

import java.util.List;

//直播新闻状态观察者
class LiveNewsStatusObserver extends BaseObserver<BaseBean<List<VideoLiveNewsStatus>>> {

    final LiveStatusPollObserver poller;

    LiveNewsStatusObserver(LiveStatusPollObserver poller) {
        this.poller = poller;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) {
        poller.presenter.view.onLiveStatusFailed();
    }

    @Override
    public void onNext(BaseBean<List<VideoLiveNewsStatus>> bean) {

        if (bean.getState() == 1){
            poller.presenter.view.onLiveNewsStatusLoaded(bean.getResult());
        }
    }
}
