/*
 * Handles the reply to SettingsPresenter.logout. On state 1 the result string goes to
 * showInputHint; on another state the server's client message goes to showInputError; a stream
 * error calls showInputEmpty. Completion is ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class LogoutSubscriber extends BaseObserver<BaseBean<String>> {

    final SettingsPresenter presenter;

    LogoutSubscriber(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showInputEmpty();
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            presenter.view.showInputHint(stringBaseBean.getResult());
        } else {
            presenter.view.showInputError(stringBaseBean.getClient_msg());
        }
    }

    @Override
    public void onComplete() {
    }

}
