/*
 * Handles HomePresenter.loadSmallEntrance's response: only a successful, non-null result reaches
 * showSmallEntrance, while failures and errors are ignored silently.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.MainSmallEntrance;

class SmallEntranceCallback extends BaseObserver<BaseBean<MainSmallEntrance>> {

    final HomePresenter presenter;

    SmallEntranceCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<MainSmallEntrance> value) {
        if(value.isSuccess() && value.getResult() != null) {
            presenter.view.showSmallEntrance(value.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
