/*
 * Reports the result of releasing one work to WorksPresenter's view, keeping the list position
 * given to releaseWorks.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/** Subscriber for releaseWorks(). */
class ReleaseWorksSubscriber extends BaseObserver<BaseBean<String>> {
    final WorksPresenter presenter;
    final int position;

    ReleaseWorksSubscriber(WorksPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        // The reply's state is not checked, so every delivered reply calls showWorksPage. Only
        // errors reach finishWorksLoad.
        presenter.view.showWorksPage(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.finishWorksLoad();
    }

    @Override
    public void onComplete() {

    }
}
