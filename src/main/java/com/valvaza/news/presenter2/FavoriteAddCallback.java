/*
 * Handles the response to NewsDetailPresenter.addFavorite: state 1 shows a success message and
 * reports success to the view, other states and errors report failure. Every path clears
 * requestPending so the next guarded request can run.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class FavoriteAddCallback extends BaseObserver<BaseBean<String>> {

    final NewsDetailPresenter presenter;

    FavoriteAddCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> value) {
        presenter.requestPending = false;
        if (value.getState() == 1) {
            // The view's onError is called here with the success text, so it serves as the general
            // message display.
            presenter.view.onError(AppUtils.getString(R.string.add_favorite_success));
            presenter.view.onAddFavoriteSuccess();
        } else {
            presenter.view.onAddFavoriteFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.requestPending = false;
        presenter.view.onAddFavoriteFailed();
    }

    @Override
    public void onComplete() {

    }
}
