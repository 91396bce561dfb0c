package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/**
 * Subscriber for AccountPresenter.changePassword(). The view's showCodeError is its success
 * callback (it shows the success text and finishes); a failure shows the server's message.
 */
class ChangePasswordObserver extends BaseObserver<BaseBean<String>> {
    final AccountPresenter presenter;

    ChangePasswordObserver(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.showCodeError(result.getClient_msg());
        } else {
            presenter.view.showCodeHint(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showCodeHint(AppUtils.getString(R.string.network_service_error));
    }

    @Override
    public void onComplete() {

    }
}
