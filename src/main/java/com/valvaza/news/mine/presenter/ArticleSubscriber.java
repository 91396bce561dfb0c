/*
 * Receives a fetched article for ArticlePresenter. Every reply or error first ends the edit
 * progress, and only a reply with state 1 passes its article to the view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.param.ParamArticle;

class ArticleSubscriber extends BaseObserver<BaseBean<ParamArticle>> {
    final ArticlePresenter presenter;

    ArticleSubscriber(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<ParamArticle> result) {
        presenter.view.finishEdit();
        if (result.getState() == 1) {
            presenter.view.showArticleDetail(result.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure only ends the progress and shows nothing to the user.
        presenter.view.finishEdit();
    }

    @Override
    public void onComplete() {

    }
}
