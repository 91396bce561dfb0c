/*
 * Receives the province list requested by ProvincePresenter.loadProvinces. State 1 passes the
 * result list to onProvincesLoaded on the view. Any other state shows client_msg as a short toast
 * and then calls showError. A stream error prints its stack trace and also calls showError, and
 * onComplete does nothing.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

/**
 * 省份数据回调
 */
class ProvinceCallback extends BaseObserver<BaseBean<List<ProvinceEntity>>> {

    final ProvincePresenter presenter;

    ProvinceCallback(ProvincePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<ProvinceEntity>> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.onProvincesLoaded(baseBean.getResult());
        } else {
            AppUtils.showShortToast(baseBean.getClient_msg());
            presenter.view.showError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showError();
    }

    @Override
    public void onComplete() {

    }

}
