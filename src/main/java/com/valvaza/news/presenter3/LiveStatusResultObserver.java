/*
 * Handles one status response of the VideoPresenter poll and reaches the view through the
 * LiveStatusObserver that created it.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;

import java.util.List;

class LiveStatusResultObserver extends BaseObserver<BaseBean<List<VideoLiveNewsStatus>>> {

  final LiveStatusObserver poller;

  LiveStatusResultObserver(LiveStatusObserver poller) {
    this.poller = poller;
  }

  @Override public void onNext(BaseBean<List<VideoLiveNewsStatus>> data) {
    // States other than 1 produce no callback; only transport errors call onLiveStatusFailed.
    if (data.getState() == 1) {
      poller.presenter.view.onLiveStatusLoaded(data.getResult());
    }
  }

  @Override public void onError(Throwable e) {
    poller.presenter.view.onLiveStatusFailed();
  }

  @Override public void onComplete() {

  }
}
