/*
 * Reports a news item's favorite status to the gallery view. Only an explicit true result triggers
 * showFavoriteSuccess, and errors are just printed.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class FavoriteCheckObserver extends BaseObserver<BaseBean<Boolean>> {

    final NewsGalleryPresenter presenter;

    FavoriteCheckObserver(NewsGalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Boolean> bean) {
        // Boolean.TRUE.equals treats a null result like false, without unboxing it.
        if (Boolean.TRUE.equals(bean.getResult())) {
            presenter.view.showFavoriteSuccess();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
