/*
 * Handles the add-favorite response for NewsGalleryPresenter. It clears the presenter's
 * favoriteBusy flag on every result or error, so a later addFavorite or cancelFavorite call is
 * accepted again. It then reports success or failure to the presenter's view.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class AddFavoriteObserver extends BaseObserver<BaseBean<String>> {

    final NewsGalleryPresenter presenter;

    AddFavoriteObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        presenter.favoriteBusy = false;
        // State 1 marks success; any other state counts as a failure.
        if (bean.getState() == 1) {
            presenter.view.onError(AppUtils.getString(R.string.add_favorite_success));
            presenter.view.onAddFavoriteSuccess();

        } else {
            presenter.view.onAddFavoriteFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.favoriteBusy = false;
        presenter.view.onAddFavoriteFailed();
    }

    @Override
    public void onComplete() { }
}
