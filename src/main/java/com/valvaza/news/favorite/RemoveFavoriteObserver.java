/*
 * Receives the remove-favorite response for FavoritePresenter and reports to its view tagged with
 * REMOVE_CODE, so the view can tell it apart from an add.
 */
package com.valvaza.news.favorite;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class RemoveFavoriteObserver extends BaseObserver<BaseBean<String>> {
    final FavoritePresenter presenter;

    RemoveFavoriteObserver(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        // Responses with a state other than 1 produce no callback.
        if (baseBean.getState() == 1) {
            presenter.getView().onFavoriteRemoved(FavoritePresenter.REMOVE_CODE);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed request also reports with REMOVE_CODE.
        presenter.getView().onFavoriteAdded(FavoritePresenter.REMOVE_CODE);
    }
}
