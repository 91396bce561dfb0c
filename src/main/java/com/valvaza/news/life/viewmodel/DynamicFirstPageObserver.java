/*
 * Maps the first-page dynamic list response onto LifeViewModel's dynamicState and dynamics.
 */
package com.valvaza.news.life.viewmodel;

import app.arch.state.LoadState;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicFirstPageObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final LifeViewModel viewModel;

    DynamicFirstPageObserver(LifeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> listBaseBean) {
        // A null list changes nothing, so dynamicState stays at the LOADING value set by
        // loadFirstDynamicPage.
        if (listBaseBean.getResult().getDynamic_list() != null) {
            if (listBaseBean.getResult().getDynamic_list().size() > 0) {
                // FINISH is set before the list is published. An empty list gives FAILED and
                // leaves dynamics unchanged.
                viewModel.dynamicState.setValue(LoadState.FINISH);
                viewModel.dynamics.setValue(listBaseBean.getResult().getDynamic_list());
            } else {
                viewModel.dynamicState.setValue(LoadState.FAILED);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        // Request errors also end in FAILED, so the state leaves LOADING.
        viewModel.dynamicState.setValue(LoadState.FAILED);
    }

    @Override
    public void onComplete() {
    }
}
