/*
 * Handles loadNewsDetail's response: state 1 passes the result to showNewsDetail with true, any
 * other state calls setFavoriteState(false), and an error calls setFavoriteState(true) and prints
 * the stack trace.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;

class NewsDetailCallback extends BaseObserver<BaseBean<NewsDetailBean>> {

    final NewsDetailPresenter presenter;

    NewsDetailCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<NewsDetailBean> value) {
        if (value.getState() == 1) {
            presenter.view.showNewsDetail(value.getResult(), true);
        } else {
            presenter.view.setFavoriteState(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setFavoriteState(true);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
