/*
 * Applies one page of favorites to FavoritesPresenter's view. The flag set when the request was
 * made picks the callbacks, and a failed flagged request steps the presenter's page back.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.list.model.NewsFavoritesBean;

/** Subscriber for loadFavorites(). */
class FavoritesSubscriber extends BaseObserver<BaseBean<NewsFavoritesBean>> {
    final FavoritesPresenter presenter;
    /**
     * loadMore() passes true and refresh() passes false, so true marks a request for a following
     * page.
     */
    final boolean isRefresh;

    FavoritesSubscriber(FavoritesPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseBean<NewsFavoritesBean> result) {
        if (result.getState() == 1) {
            if (isRefresh) {
                presenter.view.showFavoriteNews(result.getResult());
            } else if (result.getResult().getFavorite_list() == null || result.getResult().getFavorite_list().isEmpty()) {
                presenter.view.showFavoritesEmpty();
            } else {
                presenter.view.removeFavoriteNews(result.getResult());
            }
        } else {
            if (isRefresh) {
                // Only the flagged path decrements page, which undoes loadMore()'s increment. For
                // example, a failure on page 3 drops it back to 2, so the next loadMore() asks for
                // 3 again.
                presenter.page--;
                presenter.view.showFavoriteNews(null);
            } else {
                presenter.view.hideFavoritesLoading();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isRefresh) {
            presenter.page--;
            presenter.view.showFavoriteNews(null);
        } else {
            presenter.view.hideFavoritesLoading();
        }
    }

    @Override
    public void onComplete() {

    }
}
