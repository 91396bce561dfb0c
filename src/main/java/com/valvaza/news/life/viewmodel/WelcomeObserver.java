/*
 * Shows welcome data on a SplashView when the response state is 1. Every other state, and any
 * request error, only hides the loading indicator.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

class WelcomeObserver extends BaseObserver<BaseBean<WelcomeBean>> {
    final WelcomeViewModel viewModel;

    WelcomeObserver(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<WelcomeBean> welcomeBeanBaseBean) {
        if (welcomeBeanBaseBean.getState() == 1) {
            viewModel.view.showWelcomeData(welcomeBeanBaseBean);
        } else {
            viewModel.view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        // Errors are logged and then handled like a non-1 state.
        viewModel.view.hideLoading();
    }

    @Override
    public void onComplete() {
    }
}
