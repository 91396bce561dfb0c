package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/** Subscriber for ArticleListPresenter.deleteArticle(): removes the row, or tells of the failure. */
class DeleteArticleSubscriber extends BaseObserver<BaseBean<String>> {
    final ArticleListPresenter presenter;
    final int position;

    DeleteArticleSubscriber(ArticleListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.showTagArticles("", position);
        } else {
            presenter.view.refreshTagArticles();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.refreshTagArticles();
    }

    @Override
    public void onComplete() {

    }
}
