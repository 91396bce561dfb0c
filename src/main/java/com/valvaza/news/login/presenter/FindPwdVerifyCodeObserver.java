/*
 * Handles the code request from FindPwdPresenter.sendVerifyCode. On state 1 the VerifyCodeBean
 * goes to view.onVerifyCodeResult, otherwise the client message goes to view.onError.
 */
package com.valvaza.news.login.presenter;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

class FindPwdVerifyCodeObserver extends BaseObserver<BaseBean<VerifyCodeBean>> {
    final FindPwdPresenter presenter;

    FindPwdVerifyCodeObserver(FindPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<VerifyCodeBean> bean) {
        if (bean.getState() == 1) {
            presenter.view.onVerifyCodeResult(bean.getResult());
        } else {
            presenter.view.onError(bean.getClient_msg());
        }
        // Runs after either branch, so the progress dialog opened by sendVerifyCode closes
        // whatever the state. onError also closes it, after logging.
        presenter.view.hideLoading2();
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        this.presenter.view.hideLoading2();
    }

    @Override
    public void onComplete() {

    }
}
