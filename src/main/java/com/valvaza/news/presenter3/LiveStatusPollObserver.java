/*
 * Runs on each tick of a timer stream of Long values. On each tick it requests the status of one
 * live id and subscribes a fresh LiveNewsStatusObserver to the reply. The tick value itself is
 * ignored.
 */
package com.valvaza.news.presenter3;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;

import io.reactivex.Observable;

import java.util.List;

//每次轮询时请求直播状态
class LiveStatusPollObserver extends BaseObserver<Long>{

    final LivePresenter presenter;
    final String liveId;

    LiveStatusPollObserver(LivePresenter presenter, String liveId) {
        this.presenter = presenter;
        this.liveId = liveId;
    }


    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) {
        // Timer errors are only logged, and no view callback runs.
        KLog.e(throwable);
    }

    @Override
    public void onNext(Long aLong) {
        Observable<BaseBean<List<VideoLiveNewsStatus>>> observable = RetrofitManager.getInstance().getVideoApi().getLiveListStatus(liveId);
        // Each tick replaces presenter.request, so the field holds only the most recently created
        // status observer.
        presenter.request = new LiveNewsStatusObserver(this);
        presenter.subscribe(observable,presenter.request);
    }
}
