/*
 * Handles loadRelatedNews's response: state 1 shows the related list, and any other state or an
 * error shows the related-error view. Both paths clear relatedPending so the presenter's flag
 * stays in step with the request.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;

import java.util.List;

class NewsRelatedCallback extends BaseObserver<BaseBean<List<NewsRelatedBean>>> {
    final NewsDetailPresenter presenter;

    NewsRelatedCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<NewsRelatedBean>> value) {
        // The flag is cleared before the view is touched, so it is false even if the view call
        // throws.
        presenter.relatedPending = false;
        if (value.getState() == 1) {
            presenter.view.showRelatedNews(value.getResult());
        } else {
            presenter.view.showRelatedError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showRelatedError();
        presenter.relatedPending = false;
    }

    @Override
    public void onComplete() {

    }
}
