/*
 * Sends the verification code response to the WelcomeView by state: 1, 4013, or anything else.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class VerifyCodeObserver extends BaseObserver<BaseBean<String>> {
    final LoginViewModel viewModel;
    /**
     * Holds the tell value given to sendVerificationCode, not a value from the server.
     */
    final String code;

    VerifyCodeObserver(LoginViewModel viewModel, String code) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (bean.getState() == 1) {
            viewModel.view.showUrl(bean.getResult());
        } else if (bean.getState() == 4013) {
            // State 4013 shows that stored value instead of the server's error text.
            viewModel.view.showMessage(code);
        } else {
            viewModel.view.showFailure(bean.getError_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        // Request errors reuse showFailure with the exception message.
        viewModel.view.showFailure(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
