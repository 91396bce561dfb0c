/*
 * Routes the token response to the presenter's view: a successful result passes its string to
 * onTokenLoaded, while an unsuccessful result or a stream error calls onLoadFailed.
 */
package com.valvaza.news.kefu.token;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class OnlineServiceTokenSubscriber extends BaseObserver<BaseBean<String>> {

    final OnlineServicePresenter presenter;

    OnlineServiceTokenSubscriber(OnlineServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        if (baseBean.isSuccess()) {
            presenter.view.onTokenLoaded(baseBean.getResult());
        } else {
            presenter.view.onLoadFailed();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.onLoadFailed();
    }

}
