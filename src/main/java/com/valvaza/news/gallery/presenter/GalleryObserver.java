/*
 * Delivers the gallery data for one news item to NewsGalleryPresenter's view, passing true as the
 * second argument of showGallery.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;

class GalleryObserver extends BaseObserver<BaseBean<NewsGalleryBean>> {

    final NewsGalleryPresenter presenter;

    GalleryObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<NewsGalleryBean> bean) {
        // Needs both state 1 and a non-null result. Otherwise, and on any error, the view gets
        // showPraiseState instead.
        if (bean.getState() == 1 && bean.getResult() != null) {
            presenter.view.showGallery(bean.getResult(), true);

        } else {
            presenter.view.showPraiseState();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showPraiseState();
    }

    @Override
    public void onComplete() { }
}
