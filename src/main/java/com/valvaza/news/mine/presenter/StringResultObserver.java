package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for BindPhonePresenter.bindPhone(): state 1 lets the view finish the binding. */
class StringResultObserver extends BaseObserver<BaseBean<String>> {
    final BindPhonePresenter presenter;

    StringResultObserver(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.hideTip();
        } else {
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        AppUtils.showToastStringRes(R.string.network_service_error);
    }

    @Override
    public void onComplete() {

    }
}
