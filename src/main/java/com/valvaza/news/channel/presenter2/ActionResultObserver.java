/*
 * Handles the result of a favorite action for FavoritePresenter. It clears requesting on every
 * outcome, so the presenter can accept another request. A successful response calls
 * showFavoritedSucceed. Any other response passes the server's client_msg to showFavoriteId. An
 * error calls showFavoriteLoading.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ActionResultObserver extends BaseObserver<BaseBean<String>> {
    final FavoritePresenter presenter;

    ActionResultObserver(FavoritePresenter p) {
        presenter = p;
    }

    @Override
    public void onNext(BaseBean<String> actionBean) {
        presenter.requesting = false;
        if (actionBean.isSuccess()) {
            presenter.view.showFavoritedSucceed();
        } else {
            presenter.view.showFavoriteId(actionBean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.requesting = false;
        presenter.view.showFavoriteLoading();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
