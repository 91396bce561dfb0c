/*
 * Handles the counts requested by LivePresenter.loadVideoLiveDetailCount; state 1 passes the
 * result to onLiveDetailCountLoaded.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveDetailCount;

class LiveCountObserver extends BaseObserver<BaseBean<VideoLiveDetailCount>> {

  final LivePresenter presenter;

  LiveCountObserver(LivePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoLiveDetailCount> data) {
    // Any other state, and any error, calls onLiveStarted instead, with no data.
    if (data.getState() == 1) {
      presenter.view.onLiveDetailCountLoaded(data.getResult());
    } else {
      presenter.view.onLiveStarted();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onLiveStarted();
  }

  @Override public void onComplete() {

  }
}
