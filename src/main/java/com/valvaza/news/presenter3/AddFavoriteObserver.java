/*
 * Handles the add-favorite response for NewsDetailPresenter. The server's client message is always
 * shown first, then the result picks one of two view callbacks, each passed 1.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class AddFavoriteObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  AddFavoriteObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    presenter.view.onError(data.getClient_msg());
    // State 1 goes to onFollowChanged; any other state, like a transport error, goes to
    // onFavoriteChanged.
    if (data.getState() == 1) {
      presenter.view.onFollowChanged(1);
    } else {
      presenter.view.onFavoriteChanged(1);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onFavoriteChanged(1);
  }

  @Override public void onComplete() {

  }
}
