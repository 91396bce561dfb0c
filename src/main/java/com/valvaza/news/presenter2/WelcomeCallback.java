/*
 * Handles WelcomePresenter.loadWelcome's response: state 1 passes the whole response wrapper to
 * showWelcome. Any other state, and any error, calls onWelcomeFinished, so the view always gets
 * one of the two calls.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

class WelcomeCallback extends BaseObserver<BaseBean<WelcomeBean>> {

    final WelcomePresenter presenter;

    WelcomeCallback(WelcomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<WelcomeBean> value) {
        if (value.getState() == 1) {
            presenter.view.showWelcome(value);
        } else {
            presenter.view.onWelcomeFinished();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.onWelcomeFinished();
    }

    @Override
    public void onComplete() {

    }
}
