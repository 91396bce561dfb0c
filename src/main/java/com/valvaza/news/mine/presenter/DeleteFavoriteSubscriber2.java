/*
 * Handles the reply to FavoritePresenter.deleteFavorites. On state 1 it passes the delete-success
 * string to the view's onError method and hides the favorite loading. A state other than 1, or a
 * thrown error, leads to showFavoriteEmpty.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class DeleteFavoriteSubscriber2 extends BaseObserver<BaseBean<String>> {
  final FavoritePresenter presenter;

  DeleteFavoriteSubscriber2(FavoritePresenter favoritePresenter) {
    this.presenter = favoritePresenter;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.onError(AppUtils.getString(R.string.delete_favorite_success));
      this.presenter.view.hideFavoriteLoading();
    } else {
      this.presenter.view.showFavoriteEmpty();
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.showFavoriteEmpty();
  }
}
