/*
 * Reports the result of moving one work back to draft to WorksPresenter's view, keeping the list
 * position given to reDraftWorks.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/** Subscriber for reDraftWorks(). */
class ReDraftWorksSubscriber extends BaseObserver<BaseBean<String>> {
    final WorksPresenter presenter;
    final int position;

    ReDraftWorksSubscriber(WorksPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        // Any delivered reply, whatever its state, updates the status at the stored position. Only
        // a transport error reaches showWorksError.
        presenter.view.setWorksStatus(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showWorksError();
    }

    @Override
    public void onComplete() {

    }
}
