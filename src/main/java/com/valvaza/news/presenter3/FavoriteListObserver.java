/*
 * Reads the Boolean result of NewsDetailPresenter.loadFavorites and calls the view's
 * onDetailFailed when it is true.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class FavoriteListObserver extends BaseObserver<BaseBean<Boolean>> {

  final NewsDetailPresenter presenter;

  FavoriteListObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<Boolean> data) {
    // Boolean.TRUE.equals treats a null result as false, so a missing result does nothing; errors
    // are only printed.
    if (Boolean.TRUE.equals(data.getResult())) {
      presenter.view.onDetailFailed();
    }
  }

  @Override public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override public void onComplete() {

  }
}
