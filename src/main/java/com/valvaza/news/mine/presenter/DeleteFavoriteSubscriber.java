/*
 * Reports the result of a favorite removal to FavoritesPresenter's view as a message shown through
 * the view's onError method, then reloads the favorites list.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for removeFavorite(). */
class DeleteFavoriteSubscriber extends BaseObserver<BaseBean<String>> {
    final FavoritesPresenter presenter;

    DeleteFavoriteSubscriber(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            // The success string goes through the same onError method that the failure path uses.
            presenter.view.onError(AppUtils.getString(R.string.delete_favorite_success));
            presenter.view.refreshFavorites();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onError(AppUtils.getString(R.string.network_service_error));
        // The list is reloaded after a network failure too, but a reply whose state is not 1
        // neither shows a message nor reloads.
        presenter.view.refreshFavorites();
    }

    @Override
    public void onComplete() {

    }
}
