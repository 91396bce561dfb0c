/*
 * Handles the response to NewsDetailPresenter.cancelPraise: a state of 1 refreshes the view, and
 * any response or error releases the presenter's shared requestPending guard.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseCallback extends BaseObserver<BaseBean<String>> {

    final NewsDetailPresenter presenter;

    CancelPraiseCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> value) {

        if(value.getState() == 1) {
            presenter.view.onRefreshComplete();
        }
        // Cleared for every state, since a flag left true would block all later guarded requests.
        presenter.requestPending = false;
    }

    @Override
    public void onError(Throwable e) {
        presenter.requestPending = false;
        presenter.view.showLoadFailed();
    }

    @Override
    public void onComplete() {

    }
}
