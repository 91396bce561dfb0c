/*
 * Handles the like-toggle response for LivePresenter: state 1 calls onFollowSuccess(1), and any
 * other state or an error calls onFollowFailure(1).
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class LikeObserver extends BaseObserver<BaseBean<String>> {

  final LivePresenter presenter;

  LikeObserver(LivePresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    // Both follow callbacks get the same value 1, whichever way the request ends.
    if (data.getState() == 1) {
      presenter.view.onFollowSuccess(1);
    } else {
      presenter.view.onFollowFailure(1);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onFollowFailure(1);
  }

  @Override public void onComplete() {

  }
}
