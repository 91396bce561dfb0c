/*
 * Handles the result of ReleasePresenter.submitSeekHelp. onNext hides loading, then calls
 * showSuccess for state 1 or showError with client_msg otherwise. onError always shows an empty
 * message. Because onComplete also hides loading, a normal finish calls hideLoading twice.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/**
 * 寻求帮助回调
 */
class ReleaseSeekHelpCallback extends BaseObserver<BaseBean<String>> {

    final ReleasePresenter presenter;

    ReleaseSeekHelpCallback(ReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        presenter.view.hideLoading();
        if (baseBean.getState() == 1) {
            presenter.view.showSuccess();
        } else {
            presenter.view.showError(baseBean.getClient_msg());
        }
    }

    @Override
    public void onComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        String client_msg = "";
        presenter.view.showError(client_msg);
        presenter.view.hideLoading();
    }

}
