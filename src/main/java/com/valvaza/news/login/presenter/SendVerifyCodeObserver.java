/*
 * Handles the code request from LoginPresenter.sendVerifyCode. On state 1 the VerifyCodeBean goes
 * to view.onVerifyCodeResult, and any other state shows the client message as a short toast.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctutils.AppUtils;

class SendVerifyCodeObserver extends BaseObserver<BaseBean<VerifyCodeBean>> {
    final LoginPresenter presenter;

    SendVerifyCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<VerifyCodeBean> response) {
        if (response.getState() == 1) {
            presenter.view.onVerifyCodeResult(response.getResult());
        } else {
            AppUtils.showShortToast(response.getClient_msg());
        }
        // Both callbacks close the progress dialog opened in sendVerifyCode. A transport error
        // also toasts the net_error string.
        presenter.view.hideLoading2();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading2();
        AppUtils.showToastStringRes(R.string.net_error);
    }

    @Override
    public void onComplete() {

    }
}
