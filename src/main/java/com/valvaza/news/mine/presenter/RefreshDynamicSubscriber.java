/*
 * Handles the reply to LifePresenter.refreshDynamic. On state 1 the view removes the item at the
 * captured position and receives the result string with it. On any other state the server's client
 * message is shown through showLifeError, the same method that onError feeds a fixed network
 * service string.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class RefreshDynamicSubscriber extends BaseObserver<BaseBean<String>> {

    final LifePresenter presenter;
    final int position;

    RefreshDynamicSubscriber(LifePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    /**
     * Transport errors are passed to the view as a life error.
     */
    @Override
    public void onError(Throwable e) {
        presenter.view.showLifeError(AppUtils.getString(R.string.network_service_error));
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.removeLifeItem(result.getResult(), position);
        } else {
            presenter.view.showLifeError(result.getClient_msg());
        }
    }

    @Override
    public void onComplete() {
    }

}
