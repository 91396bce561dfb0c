/*
 * Handles the delete-favorite response the same way AddFavoriteObserver handles adding, but passes
 * 2 instead of 1.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteFavoriteObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  DeleteFavoriteObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    // The client message is shown before branching, whatever the state. State 1 then calls
    // onFollowChanged(2); other states and errors call onFavoriteChanged(2).
    presenter.view.onError(data.getClient_msg());
    if (data.getState() == 1) {
      presenter.view.onFollowChanged(2);
    } else {
      presenter.view.onFavoriteChanged(2);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onFavoriteChanged(2);
  }

  @Override public void onComplete() {

  }
}
