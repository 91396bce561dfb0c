/*
 * Handles the reply to VideoPresenter.deleteFavorite with the same favorite callbacks the add path
 * uses. State 1 gives onFavoriteSuccess, and other states or errors give onFavoriteFailure, so the
 * callbacks carry no flag saying which of the two actions finished.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//取消收藏观察者
class DeleteFavoriteObserver2 extends BaseObserver<BaseBean<String>>{
    final VideoPresenter presenter;

    DeleteFavoriteObserver2(VideoPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseBean<String> bean) {
        if (bean.getState() == 1){
            presenter.view.onFavoriteSuccess();
        }else presenter.view.onFavoriteFailure();

    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onFavoriteFailure();
    }

    @Override
    public void onComplete() {

    }
}
