package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for BindPhonePresenter.sendVerifyCode(): state 1 starts the view's countdown. */
class VerifyResultObserver extends BaseObserver<BaseBean<VerifyCodeBean>> {
    final BindPhonePresenter presenter;

    VerifyResultObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<VerifyCodeBean> result) {
        if (result.getState() == 1) {
            presenter.view.showTip(result.getClient_msg());
        } else {
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
