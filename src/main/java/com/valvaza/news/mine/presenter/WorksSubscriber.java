/*
 * Receives a works list for WorksPresenter. When the BaseBean reports success, the entity's list
 * is passed to showWorksList; an unsuccessful bean or a stream error calls hideWorksLoading
 * instead. Completion does nothing.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.WorksEntity;

class WorksSubscriber extends BaseObserver<BaseBean<WorksEntity>> {

    final WorksPresenter presenter;

    WorksSubscriber(WorksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideWorksLoading();
    }

    @Override
    public void onNext(BaseBean<WorksEntity> workEntityBaseBean) {
        if (workEntityBaseBean.isSuccess()) {
            presenter.view.showWorksList(workEntityBaseBean.getResult().getList());
        } else {
            presenter.view.hideWorksLoading();
        }
    }

    @Override
    public void onComplete() {
    }

}
