/*
 * Forwards the guess-word payload to the tips view only when the response state is 1. Other states
 * are dropped without any view call, while a failed request shows the tips error.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctsearch.entity.SearchGuess;

class GuessWordsSubscriber extends BaseObserver<BaseBean<SearchGuess>> {

    final SearchTipsPresenter presenter;

    GuessWordsSubscriber(SearchTipsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<SearchGuess> response) {
        if (response.getState() == 1) {
            presenter.view.showGuessWords(response.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showTipsError();
    }

    @Override
    public void onComplete() {
    }
}
