/*
 * Handles the refresh-tip count response: for state 1, a count above zero scrolls the view to that
 * position. For example, a count of 5 calls scrollToPosition(5), while 0 or a negative count and
 * errors do nothing.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.list.model.RefreshTipBean;

class RefreshTipCallback extends BaseObserver<BaseBean<RefreshTipBean>> {

    final HomePresenter presenter;
    RefreshTipCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<RefreshTipBean> value) {
        if (value.getState() == 1) {
            int count = value.getResult().getCount();
            if(count > 0)
            {
                presenter.view.scrollToPosition(count);
            }

        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
