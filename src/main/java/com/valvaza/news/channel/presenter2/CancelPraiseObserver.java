/*
 * Result handler for DynamicPresenter.cancelPraiseNews. State 1 calls showUnreadCount(position),
 * while any other state or an error calls showFansCount(position). In every case isRequesting is
 * cleared, which reopens the presenter's guard for the next praise call.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseObserver extends BaseObserver<BaseBean<String>> {
    final DynamicPresenter presenter;
    final int position;

    CancelPraiseObserver(DynamicPresenter p, int pos) {
        presenter = p;
        position = pos;
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            presenter.view.showUnreadCount(position);
        } else {
            presenter.view.showFansCount(position);
        }
        presenter.isRequesting = false;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.isRequesting = false;
        presenter.view.showFansCount(position);
    }

    @Override
    public void onComplete() {

    }
}
