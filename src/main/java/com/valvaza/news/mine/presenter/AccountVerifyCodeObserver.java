package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

/** Subscriber for AccountPresenter.requestVerifyCode(). */
class AccountVerifyCodeObserver extends BaseObserver<BaseBean<VerifyCodeBean>> {
    final AccountPresenter presenter;

    AccountVerifyCodeObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<VerifyCodeBean> result) {
        presenter.view.hideLoading2();
        if (result.getState() == 1) {
            presenter.view.showVerifyCode(result.getResult());
        } else {
            presenter.view.showCodeHint(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading2();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
