/*
 * Handles the remove-favorite response in the same way as the add-favorite one. It clears
 * NewsGalleryPresenter's favoriteBusy flag on every outcome, so the guard in addFavorite and
 * cancelFavorite opens again. It then tells the view whether the removal worked.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class CancelFavoriteObserver extends BaseObserver<BaseBean<String>> {

    final NewsGalleryPresenter presenter;

    CancelFavoriteObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        presenter.favoriteBusy = false;
        if (bean.getState() == 1) {
            // On state 1 the success text goes through the view's onError message channel before
            // the success callback runs.
            presenter.view.onError(AppUtils.getString(R.string.cancel_favorite_success));
            presenter.view.onCancelFavoriteSuccess();

        } else {
            presenter.view.onCancelFavoriteFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.favoriteBusy = false;
        presenter.view.onCancelFavoriteFailed();
    }

    @Override
    public void onComplete() { }
}
