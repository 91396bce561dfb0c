/*
 * Forwards the result of deleting one work to WorksPresenter's view, together with the list
 * position given when the request was made.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/** Subscriber for deleteWorks(). */
class DeleteWorksSubscriber extends BaseObserver<BaseBean<String>> {
    final WorksPresenter presenter;
    final int position;

    DeleteWorksSubscriber(WorksPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        // The state is not checked, so every delivered reply passes the stored position on.
        presenter.view.showWorksTotal(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showWorksEmpty();
    }

    @Override
    public void onComplete() {

    }
}
