/*
 * Sends the read-count result to the view's showCommentCount when isSuccess holds. A failed
 * response does nothing, and an error calls showReadCountError.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ReadCountObserver extends BaseObserver<BaseBean<Integer>> {

    final NewsGalleryPresenter presenter;

    ReadCountObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Integer> bean) {
        if (bean.isSuccess()) {
            presenter.view.showCommentCount(bean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showReadCountError();
    }

    @Override
    public void onComplete() { }
}
