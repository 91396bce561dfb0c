/*
 * Handles the password-login response from LoginPresenter.login. On state 1 the LoginResultBean
 * goes to view.onLoginResult, and any other state shows the client message through
 * view.showPhoneError.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.LoginResultBean;

class LoginObserver extends BaseObserver<BaseBean<LoginResultBean>> {
    final LoginPresenter presenter;

    LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<LoginResultBean> loginResultBeanBaseBean) {
        if (loginResultBeanBaseBean.getState() == 1) {
            presenter.view.onLoginResult(loginResultBeanBaseBean.getResult());
        } else {
            presenter.view.showPhoneError(loginResultBeanBaseBean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error only calls hideLoading2, and no message reaches the view.
        presenter.view.hideLoading2();
    }

    @Override
    public void onComplete() {

    }
}
