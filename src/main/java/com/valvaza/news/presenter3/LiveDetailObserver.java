/*
 * Completes LivePresenter.loadVideoLiveDetail, which calls onLiveNotStarted before it subscribes.
 * State 1 hands the detail to onLiveDetailLoaded.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;

class LiveDetailObserver extends BaseObserver<BaseBean<VideoLiveDetail>> {

  final LivePresenter presenter;

  LiveDetailObserver(LivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoLiveDetail> data) {
    // Other states and errors call onLiveEnded, so each response ends in either the loaded details
    // or the ended callback.
    if (data.getState() == 1) {
      presenter.view.onLiveDetailLoaded(data.getResult());
    } else {
      presenter.view.onLiveEnded();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onLiveEnded();
  }

  @Override public void onComplete() {

  }
}
