/*
 * Maps a like-action response for VideoPresenter to onLikeSuccess when the state is 1, and to
 * onLikeFailure otherwise.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class LiveActionObserver extends BaseObserver<BaseBean<String>> {

  final VideoPresenter presenter;

  LiveActionObserver(VideoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseBean<String> data) {
    if (data.getState() == 1) {
      presenter.view.onLikeSuccess();
    }
    else {
      presenter.view.onLikeFailure();
    }
  }

  @Override
  public void onError(Throwable e) {
    // A transport error also calls onLikeFailure, so both a rejected and a failed request reach
    // the same callback.
    presenter.view.onLikeFailure();
  }

  @Override
  public void onComplete() {
  }
}
