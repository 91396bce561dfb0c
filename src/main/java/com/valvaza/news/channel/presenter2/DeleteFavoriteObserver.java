package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.channel.view2.FavoriteView;

/**
 * Handles the delete-favorite response. It clears the presenter's shared busy flag on both success
 * and error.
 */
class DeleteFavoriteObserver extends BaseObserver<BaseBean<String>> {
    final FavoritePresenter presenter;

    DeleteFavoriteObserver(FavoritePresenter favoritePresenter) {
        this.presenter = favoritePresenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        FavoritePresenter favoritePresenter = this.presenter;
        // Cleared before the view is notified, so a view callback can start another add or remove
        // at once.
        favoritePresenter.requesting = false;
        ((FavoriteView) favoritePresenter.view).onFavoriteRemoved();
    }

    @Override
    public void onError(Throwable e) {
        FavoritePresenter favoritePresenter = this.presenter;
        // Also cleared on failure; otherwise every later add or remove would return early.
        favoritePresenter.requesting = false;
        ((FavoriteView) favoritePresenter.view).onFavoriteRemoveError();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
