/*
 * Publishes the ad icon list into LifeViewModel.adIcons when the response reports success.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.AdIconEntity;

import java.util.List;

class HomeAdIconObserver extends BaseObserver<BaseBean<List<AdIconEntity>>> {
    final LifeViewModel viewModel;

    HomeAdIconObserver(LifeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<List<AdIconEntity>> listBaseBean) {
        // Unsuccessful responses and errors leave adIcons unchanged, and errors are only logged.
        if (listBaseBean.isSuccess())
            viewModel.adIcons.setValue(listBaseBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }
}
