/*
 * Finishes a related-news fetch for NewsGalleryPresenter. relatedLoading is cleared on every
 * outcome, and the view shows either the list or an error.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;

import java.util.List;

class RelatedNewsObserver extends BaseObserver<BaseBean<List<NewsRelatedBean>>> {

    final NewsGalleryPresenter presenter;

    RelatedNewsObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<List<NewsRelatedBean>> bean) {
        presenter.relatedLoading = false;
        // Only state 1 counts; the result list is passed on exactly as returned, even if it is
        // null or empty.
        if (bean.getState() == 1) {
            presenter.view.showRelatedNews(bean.getResult());

        } else {
            presenter.view.showRelatedError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showRelatedError();
        // Here the flag is cleared after the view call, the reverse of the order in onNext.
        presenter.relatedLoading = false;
    }

    @Override
    public void onComplete() { }
}
