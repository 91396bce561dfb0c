/*
 * Passes a page of notices to NoticeListPresenter's view along with the flag given to
 * loadNoticeList, so the view receives both the data and the flag.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NoticeListEntity;

/** Subscriber for loadNoticeList(). */
class NoticeListSubscriber extends BaseObserver<BaseBean<NoticeListEntity>> {
    final NoticeListPresenter presenter;
    final boolean isRefresh;

    NoticeListSubscriber(NoticeListPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseBean<NoticeListEntity> result) {
        // An unsuccessful reply makes no view call, unlike a transport error.
        if (result.isSuccess()) {
            presenter.view.showNoticeList(result.getResult(), isRefresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error, the flag itself is handed to setNoticeRefreshing.
        presenter.view.setNoticeRefreshing(isRefresh);
    }

    @Override
    public void onComplete() {

    }
}
