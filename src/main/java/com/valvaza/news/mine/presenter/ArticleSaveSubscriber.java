/*
 * Handles the reply to an article save for ArticlePresenter. Every outcome first ends the edit
 * progress, then a reply with state 1 calls showEditLoading and an error passes its message to the
 * view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ArticleSaveSubscriber extends BaseObserver<BaseBean<String>> {
    final ArticlePresenter presenter;

    ArticleSaveSubscriber(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        // This runs before the state check, so a reply with any state still ends the editing
        // progress.
        presenter.view.finishEdit();
        if (result.getState() == 1) {
            presenter.view.showEditLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.finishEdit();
        presenter.view.showEditError(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
