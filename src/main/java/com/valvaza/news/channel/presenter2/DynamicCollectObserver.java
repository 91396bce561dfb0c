/*
 * Handles a collect or uncollect response. On state 1 it passes the isCollect flag to
 * view.setRefreshEnabled. Otherwise it toasts the server message. Errors are only printed, and no
 * isRequesting flag is touched.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class DynamicCollectObserver extends BaseObserver<BaseBean<String>> {
    final DynamicPresenter presenter;
    final boolean isCollect;

    DynamicCollectObserver(DynamicPresenter p, boolean c) {
        presenter = p;
        isCollect = c;
    }

    @Override
    public void onNext(BaseBean<String> response) {
        if (response.getState() == 1) {
            presenter.view.setRefreshEnabled(isCollect);
        } else {
            AppUtils.showToast(response.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
