/*
 * Appends the full works list, fetched by loadAllWorks with an empty data string, to
 * WorksPresenter's view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.WorksEntity;

/** Subscriber for loadAllWorks(). */
class WorksListSubscriber extends BaseObserver<BaseBean<WorksEntity>> {
    final WorksPresenter presenter;

    WorksListSubscriber(WorksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<WorksEntity> result) {
        if (result.isSuccess()) {
            // Success appends the list. An unsuccessful reply calls refreshWorks instead, and a
            // transport error only hides the loading.
            presenter.view.appendWorks(result.getResult().getList());
        } else {
            presenter.view.refreshWorks();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideWorksLoading();
    }

    @Override
    public void onComplete() {

    }
}
