/*
 * Calls showFavorited when the check sent by FavoritePresenter.checkFavorite returns true.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class FavoriteCheckObserver extends BaseObserver<BaseBean<Boolean>> {
    final FavoritePresenter presenter;

    FavoriteCheckObserver(FavoritePresenter favoritePresenter) {
        this.presenter = favoritePresenter;
    }

    @Override
    public void onNext(BaseBean<Boolean> result) {
        // A false or null result, and any error, leave the view untouched.
        if (Boolean.TRUE.equals(result.getResult())) {
            this.presenter.view.showFavorited();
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
