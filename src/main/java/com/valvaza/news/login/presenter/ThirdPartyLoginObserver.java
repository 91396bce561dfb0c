/*
 * Handles the response to LoginPresenter.threePartyLogin. It closes the progress dialog, then
 * either reports the login or shows a tip. Both callbacks skip all view work when the presenter's
 * view is null.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctutils.AppUtils;

class ThirdPartyLoginObserver extends BaseObserver<BaseBean<LoginResultBean>> {
    final LoginPresenter presenter;

    ThirdPartyLoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<LoginResultBean> baseBean) {
        if (presenter.view != null) {
            presenter.view.hideLoading2();
            if (baseBean.getState() == 1) {
                // The result is flagged as third-party on the same object before onLoginSuccess
                // receives it.
                baseBean.getResult().setThirdParty(true);
                presenter.view.onLoginSuccess(baseBean.getResult());
            } else {
                // Unlike the other observers in this package, the failure text comes from
                // getError_msg, not getClient_msg.
                presenter.view.showTip(baseBean.getError_msg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) {
            presenter.view.hideLoading2();
            // Transport errors show the fixed thire_party_login_fail string instead of any server
            // text.
            presenter.view.showTip(AppUtils.getString(R.string.thire_party_login_fail));
        }
    }

    @Override
    public void onComplete() {
    }
}
