/*
 * Delivers the mine page entity from MinePresenter.loadMinePage to the view when the BaseBean
 * reports success. An unsuccessful bean and a stream error both end in showMinePageError, so the
 * view has one failure path for both cases.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.MinePageEntity;

class MinePageSubscriber extends BaseObserver<BaseBean<MinePageEntity>> {

    final MinePresenter presenter;

    MinePageSubscriber(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showMinePageError();
    }

    @Override
    public void onNext(BaseBean<MinePageEntity> minePageEntityBaseBean) {
        if (minePageEntityBaseBean.isSuccess()) {
            presenter.view.showMinePage(minePageEntityBaseBean.getResult());
        } else {
            presenter.view.showMinePageError();
        }
    }

}
