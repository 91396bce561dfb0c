/*
 * Handles the reset-password response for FindPwdPresenter.findPassword. On state 1 the result
 * string goes to view.showError, any other state sends the client message to view.onError, and
 * transport errors are only logged.
 */
package com.valvaza.news.login.presenter;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class FindPwdObserver extends BaseObserver<BaseBean<String>> {
    final FindPwdPresenter presenter;

    FindPwdObserver(FindPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.showError(baseBean.getResult());
        } else {
            presenter.view.onError(baseBean.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }

    @Override
    public void onComplete() {

    }
}
