/*
 * Receives the ad icon response for AdIconViewModel and passes the list to its view only when the
 * response reports success.
 */
package com.valvaza.news.life.viewmodel;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.AdIconEntity;

import java.util.List;

class AdIconViewObserver extends BaseObserver<BaseBean<List<AdIconEntity>>> {
    final AdIconViewModel viewModel;

    AdIconViewObserver(AdIconViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BaseBean<List<AdIconEntity>> listBaseBean) {
        // Unsuccessful responses leave the view untouched, and errors are only logged.
        if (listBaseBean.isSuccess())
            viewModel.view.showAdIcons(listBaseBean.getResult());
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }
}
