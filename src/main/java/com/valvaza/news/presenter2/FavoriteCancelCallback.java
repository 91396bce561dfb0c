/*
 * Handles the response to NewsDetailPresenter.cancelFavorite: state 1 shows a success message and
 * reports success, other states and errors report failure, and errors also print their stack
 * trace. Every path clears requestPending first so later guarded requests are not blocked.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class FavoriteCancelCallback extends BaseObserver<BaseBean<String>> {

    final NewsDetailPresenter presenter;

    FavoriteCancelCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> value) {
        presenter.requestPending = false;
        if (value.getState() == 1) {
            presenter.view.onError(AppUtils.getString(R.string.cancel_favorite_success));
            presenter.view.onCancelFavoriteSuccess();
        } else {
            presenter.view.onCancelFavoriteFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.requestPending = false;
        presenter.view.onCancelFavoriteFailed();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
