/*
 * Handles the result of ReleasePresenter.submitMessage. onNext hides loading, then calls
 * showSuccess for state 1 or showError with client_msg otherwise. onComplete hides loading again.
 * onError reports an error message built from the exception before it hides loading.
 */
package com.valvaza.news.mctdata.repository;

import android.text.TextUtils;

import com.valvaza.news.mctapi.ApiException;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/**
 * 发布消息回调
 */
class ReleaseMessageCallback extends BaseObserver<BaseBean<String>> {

    final ReleasePresenter presenter;

    ReleaseMessageCallback(ReleasePresenter presenter) {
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
        // The message comes from the error only when it is this package's ApiException, carrying a
        // BaseBean whose client_msg is non-empty. Any other Throwable, a null bean or empty text
        // leaves client_msg as the empty string. For example, a plain IOException calls
        // showError("").
        if (e instanceof ApiException) {
            BaseBean<String> baseBean = ((ApiException) e).getBaseBean();
            if (baseBean != null && !TextUtils.isEmpty(baseBean.getClient_msg())) {
                client_msg = baseBean.getClient_msg();
            }
        }
        presenter.view.showError(client_msg);
        presenter.view.hideLoading();
    }

}
