/*
 * Handles another user's life list from LifePresenter.loadOtherLifeList. On state 1 the whole
 * BaseBean is passed to showLifeList whether its list is null, empty or filled, so the view
 * receives empty lists as well. Any other state, and any stream error, calls refreshLife.
 * Completion does nothing.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserLifeListEntity;

class OtherUserLifeListSubscriber extends BaseObserver<BaseBean<UserLifeListEntity>> {

    final LifePresenter presenter;

    OtherUserLifeListSubscriber(LifePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.refreshLife();
    }

    @Override
    public void onNext(BaseBean<UserLifeListEntity> userLifeListEntityBaseBean) {
        if (userLifeListEntityBaseBean.getState() == 1) {
            if (userLifeListEntityBaseBean.getResult().getList() == null || userLifeListEntityBaseBean.getResult().getList().size() == 0) {
                presenter.view.showLifeList(userLifeListEntityBaseBean);
            } else {
                presenter.view.showLifeList(userLifeListEntityBaseBean);
            }
        } else {
            presenter.view.refreshLife();
        }
    }

    @Override
    public void onComplete() {
    }
}
