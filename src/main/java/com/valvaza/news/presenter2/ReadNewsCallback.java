/*
 * Handles markNewsRead's response: a successful result's Integer count goes to showReadCount, an
 * unsuccessful one is ignored, and an error calls showReadCountError.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ReadNewsCallback extends BaseObserver<BaseBean<Integer>> {

    final NewsDetailPresenter presenter;

    ReadNewsCallback(NewsDetailPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Integer> bean) {
        if(bean.isSuccess())
        {
            presenter.view.showReadCount(bean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showReadCountError();
    }

    @Override
    public void onComplete() {

    }
}
