/*
 * Handles a further page of dynamics and reports FINISH_MORE, NO_MORE or FAILED_MORE through
 * LifeViewModel.dynamicState.
 */
package com.valvaza.news.life.viewmodel;

import app.arch.state.LoadState;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class DynamicMoreObserver extends BaseObserver<BaseBean<UserDynamicBean>> {
    final LifeViewModel viewModel;

    DynamicMoreObserver(LifeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<UserDynamicBean> listBaseBean) {
        // A null list leaves dynamicState at LOADING_MORE, which makes loadMoreDynamics ignore
        // later calls.
        if (listBaseBean.getResult().getDynamic_list() != null) {
            if (listBaseBean.getResult().getDynamic_list().size() > 0) {
                viewModel.dynamicState.setValue(LoadState.FINISH_MORE);
                // dynamics is replaced with just this page rather than extended. An empty page
                // gives NO_MORE.
                viewModel.dynamics.setValue(listBaseBean.getResult().getDynamic_list());
            } else {
                viewModel.dynamicState.setValue(LoadState.NO_MORE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Moving off LOADING_MORE lifts the guard in loadMoreDynamics, so another load can start.
        viewModel.dynamicState.setValue(LoadState.FAILED_MORE);
        KLog.e(e);
    }

    @Override
    public void onComplete() {
    }
}
