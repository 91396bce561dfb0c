/*
 * Routes the answer to LoginPresenter.checkVerifyCode to the view. Success, tested with isSuccess
 * rather than state 1, opens the forgot-password screen. Otherwise the client message is shown as
 * a password error.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CheckVerifyCodeObserver extends BaseObserver<BaseBean<String>> {
    final LoginPresenter presenter;

    CheckVerifyCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> response) {
        if (response.isSuccess()) {
            presenter.view.showForgotPassword();
        } else {
            presenter.view.showPasswordError(response.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
