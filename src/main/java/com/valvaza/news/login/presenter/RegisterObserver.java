/*
 * Handles the response to LoginPresenter.register. State 1 shows the localized register_success
 * text through view.showAccountError. Any other state passes the client message to both
 * view.onError and view.showNetworkError.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class RegisterObserver extends BaseObserver<BaseBean<String>> {
    final LoginPresenter presenter;

    RegisterObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.showAccountError(AppUtils.getString(R.string.register_success));
        } else {
            presenter.view.onError(baseBean.getClient_msg());
            presenter.view.showNetworkError(baseBean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
