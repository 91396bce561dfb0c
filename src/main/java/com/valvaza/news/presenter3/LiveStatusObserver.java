/*
 * Serves as the tick observer of VideoPresenter's status poll. On each interval tick it fetches
 * getLiveListStatus for its fixed liveId and sends the response to a new LiveStatusResultObserver.
 */
package com.valvaza.news.presenter3;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;

import io.reactivex.Observable;

import java.util.List;

class LiveStatusObserver extends BaseObserver<Long> {

  final VideoPresenter presenter;

  final String liveId;

  LiveStatusObserver(VideoPresenter presenter, String liveId) {
    this.presenter = presenter;
    this.liveId = liveId;
  }

  @Override public void onNext(Long aLong) {
    Observable<BaseBean<List<VideoLiveNewsStatus>>> model =
        RetrofitManager.getInstance().getVideoApi().getLiveListStatus(liveId);

    // Each tick replaces presenter.subscription with the newest result observer before subscribing
    // it.
    presenter.subscription = new LiveStatusResultObserver(this);

    presenter.subscribe(model, presenter.subscription);
  }

  @Override public void onError(Throwable e) {
    // Errors in the tick stream are only logged; the view is not told.
    KLog.e(e);
  }

  @Override public void onComplete() {

  }
}
