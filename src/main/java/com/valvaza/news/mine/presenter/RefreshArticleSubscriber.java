package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for ArticleListPresenter.refreshDynamic(): success reloads the first page. */
class RefreshArticleSubscriber extends BaseObserver<BaseBean<String>> {
    final ArticleListPresenter presenter;
    final int position;

    RefreshArticleSubscriber(ArticleListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.removeTagArticles("", position);
        } else {
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        AppUtils.showToastStringRes(R.string.network_service_error);
    }

    @Override
    public void onComplete() {

    }
}
