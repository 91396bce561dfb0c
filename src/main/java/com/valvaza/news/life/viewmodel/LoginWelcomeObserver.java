/*
 * Shows welcome data on the WelcomeView when the response state is 1, and otherwise the view's
 * empty state.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

class LoginWelcomeObserver extends BaseObserver<BaseBean<WelcomeBean>> {
    final LoginViewModel viewModel;

    LoginWelcomeObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<WelcomeBean> welcomeBeanBaseBean) {
        if (welcomeBeanBaseBean.getState() == 1) {
            viewModel.view.showWelcome(welcomeBeanBaseBean);
        } else {
            // Every state other than 1, and every request error, both lead to showEmpty, so all
            // non-success outcomes reach the same handling.
            viewModel.view.showEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        // The error is logged before the view is told.
        viewModel.view.showEmpty();
    }

    @Override
    public void onComplete() {
    }
}
