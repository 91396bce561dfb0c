/*
 * Handles one page of life favorites for FavoritePresenter.loadLifeFavorites, which passes its
 * page number in as position. State 1 sends that number and the result to showFavoriteItem. Any
 * other state, and any error, passes the same number to setFavoritePage.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.LifeFavoriteEntity;

class LifeFavoriteSubscriber extends BaseObserver<BaseBean<LifeFavoriteEntity>> {
  final FavoritePresenter presenter;
  final int position;

  LifeFavoriteSubscriber(FavoritePresenter favoritePresenter, int position) {
    this.presenter = favoritePresenter;
    this.position = position;
  }

  @Override
  public void onNext(BaseBean<LifeFavoriteEntity> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.showFavoriteItem(this.position, baseBean.getResult());
    } else {
      this.presenter.view.setFavoritePage(this.position);
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.setFavoritePage(this.position);
  }
}
