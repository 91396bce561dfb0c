/*
 * Handles the works detail reply. On state 1 the detail bean goes to showWorksDetail. Any other
 * state, and any stream error after its stack trace is printed, calls showWorksDetailLoading
 * instead. Completion is ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.WorksDetailBean;

class WorksDetailSubscriber extends BaseObserver<BaseBean<WorksDetailBean>> {

    final WorksDetailPresenter presenter;

    WorksDetailSubscriber(WorksDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<WorksDetailBean> resultBaseBean) {
        if (resultBaseBean.getState() == 1) {
            presenter.view.showWorksDetail(resultBaseBean.getResult());
        } else {
            presenter.view.showWorksDetailLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        presenter.view.showWorksDetailLoading();
    }

    @Override
    public void onComplete() {
    }

}
