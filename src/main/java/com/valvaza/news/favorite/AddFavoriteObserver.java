/*
 * Receives the add-favorite response for FavoritePresenter and reports back to its view tagged
 * with ADD_CODE.
 */
package com.valvaza.news.favorite;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class AddFavoriteObserver extends BaseObserver<BaseBean<String>> {
    final FavoritePresenter presenter;

    AddFavoriteObserver(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        // Only state 1 leads to a callback; other states are dropped silently, and onComplete does
        // nothing.
        if (baseBean.getState() == 1) {
            presenter.getView().onFavoriteRemoved(FavoritePresenter.ADD_CODE);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Any failure of the request also reaches the view with ADD_CODE.
        presenter.getView().onFavoriteAdded(FavoritePresenter.ADD_CODE);
    }
}
