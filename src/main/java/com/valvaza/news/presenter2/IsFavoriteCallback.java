/*
 * Handles checkFavorite's response: only a result equal to Boolean.TRUE tells the view to show the
 * favorited state. False, null or an error leave the view unchanged, and errors only print a stack
 * trace.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class IsFavoriteCallback extends BaseObserver<BaseBean<Boolean>> {

    final NewsDetailPresenter presenter;

    IsFavoriteCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Boolean> value) {
        if (Boolean.TRUE.equals(value.getResult())) {
            presenter.view.showFavoriteSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
