package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.ArticleEntity;

/**
 * Subscriber for ArticleListPresenter's loads. A first page replaces the list (or shows the empty
 * state, or the retry view on failure); a following page is appended, null meaning a failed load.
 */
class UserArticlesSubscriber extends BaseObserver<BaseBean<ArticleEntity>> {
    final ArticleListPresenter presenter;
    final boolean isFirstPage;

    UserArticlesSubscriber(ArticleListPresenter presenter, boolean isFirstPage) {
        this.presenter = presenter;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public void onNext(BaseBean<ArticleEntity> result) {
        boolean ok = result.getState() == 1 && result.getResult() != null && result.getResult().getList() != null;
        if (!isFirstPage) {
            presenter.view.showArticle(ok ? result.getResult() : null);
        } else if (!ok) {
            presenter.view.hideArticlesLoading();
        } else if (result.getResult().getList().isEmpty()) {
            presenter.view.showArticlesEmpty();
        } else {
            presenter.view.removeArticle(result.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isFirstPage) {
            presenter.view.hideArticlesLoading();
        } else {
            presenter.view.showArticle(null);
        }
    }

    @Override
    public void onComplete() {

    }
}
