/*
 * Reports the outcome of FavoritePresenter.removeFavorite to the view and clears the presenter's
 * requesting flag.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteFavoriteObserver extends BaseObserver<BaseBean<String>> {
    final FavoritePresenter presenter;

    DeleteFavoriteObserver(FavoritePresenter favoritePresenter) {
        this.presenter = favoritePresenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        // The flag is cleared on success and on error alike. onNext runs whatever the reply's
        // state.
        this.presenter.requesting = false;
        this.presenter.view.onFavoriteRemoved();
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.requesting = false;
        this.presenter.view.onFavoriteRemoveError();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
