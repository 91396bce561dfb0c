/*
 * Passes related videos from loadVideoRelated to onRelatedLoaded, but only on state 1.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoRelated;

class RelatedObserver extends BaseObserver<BaseBean<VideoRelated>> {

  final NewsDetailPresenter presenter;

  RelatedObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoRelated> data) {
    // Other states and errors produce no callback, so the view is not told about a failure.
    if (data.getState() == 1) {
      presenter.view.onRelatedLoaded(data.getResult());
    }
  }

  @Override public void onComplete() {

  }

  @Override public void onError(Throwable e) {

  }
}
