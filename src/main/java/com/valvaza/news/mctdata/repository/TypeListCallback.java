/*
 * Receives the content type list requested by EstateTypePresenter.loadContentType. State 1 passes
 * the result list to showTypes. Any other state shows client_msg as a short toast and then calls
 * onLoadError. A stream error prints its stack trace and calls onLoadError, and onComplete does
 * nothing.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.TypeEntity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

/**
 * 内容类型回调
 */
class TypeListCallback extends BaseObserver<BaseBean<List<TypeEntity>>> {

    final EstateTypePresenter presenter;

    TypeListCallback(EstateTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<TypeEntity>> baseBean) {
        if (baseBean.getState() == 1) {
            presenter.view.showTypes(baseBean.getResult());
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
