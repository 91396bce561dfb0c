/*
 * Receives the second-level estate parameter list that EstateTypePresenter.loadEstateType2List
 * requests, and passes it to the presenter's view. State 1 hands the result list to
 * showEstateType2. Any other state shows client_msg as a toast and then calls onLoadError. A
 * stream error prints its stack trace and calls onLoadError. onComplete does nothing.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

class EstateType2Callback extends BaseObserver<BaseBean<List<EstateParamsResponseEntity>>> {

    final EstateTypePresenter presenter;

    EstateType2Callback(EstateTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<EstateParamsResponseEntity>> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.showEstateType2(baseBean.getResult());
        } else {
            AppUtils.showShortToast(baseBean.getClient_msg());
            presenter.view.onLoadError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.onLoadError();
    }

    @Override
    public void onComplete() {

    }

}
