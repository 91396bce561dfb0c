/*
 * Handles NewsDetailPresenter.praiseNews's response: state 1 clears the view's related news, and
 * an error shows the related-loading view. Both paths release requestPending for the next guarded
 * request.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class PraiseCallback extends BaseObserver<BaseBean<String>> {

    final NewsDetailPresenter presenter;

    PraiseCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> value) {
        if (value.getState() == 1) {
            presenter.view.clearRelatedNews();
        }
        presenter.requestPending = false;
    }

    @Override
    public void onError(Throwable e) {
        presenter.requestPending = false;
        presenter.view.showRelatedLoading();
    }

    @Override
    public void onComplete() {

    }
}
