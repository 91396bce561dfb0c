package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLive;

import java.util.List;

/**
 * Any state other than 1, a missing list, and any error call onLiveStatusFailed, the same
 * callback the status poll uses.
 */
class LiveListObserver extends BaseObserver<BaseBean<List<VideoLive>>> {

  final VideoPresenter presenter;

  LiveListObserver(VideoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<List<VideoLive>> data) {
    if (data.getState() == 1 && data.getResult() != null) {
      presenter.view.onLiveListLoaded(data.getResult());
    } else {
      presenter.view.onLiveStatusFailed();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onLiveStatusFailed();
  }

  @Override public void onComplete() {

  }
}
