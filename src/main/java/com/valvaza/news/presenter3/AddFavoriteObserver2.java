/*
 * Turns the reply to an add-favorite request from VideoPresenter.addFavorite into a view callback.
 * A state of 1 reports success, while any other state or a stream error reports failure, and
 * completion does nothing.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//添加收藏观察者
class AddFavoriteObserver2 extends BaseObserver<BaseBean<String>>{

    final VideoPresenter presenter;

    AddFavoriteObserver2(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() { }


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
}
