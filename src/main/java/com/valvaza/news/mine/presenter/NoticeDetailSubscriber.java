/*
 * Shows a fetched notice on NoticeDetailPresenter's view when the reply reports success.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NoticeDetailEntity;

/** Subscriber for loadNoticeDetail(). */
class NoticeDetailSubscriber extends BaseObserver<BaseBean<NoticeDetailEntity>> {
    final NoticeDetailPresenter presenter;

    NoticeDetailSubscriber(NoticeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<NoticeDetailEntity> result) {
        // An unsuccessful reply is dropped with no view call at all.
        if (result.isSuccess()) {
            presenter.view.showNoticeDetail(result.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error calls only showNoticeDetailLoading on the view.
        presenter.view.showNoticeDetailLoading();
    }

    @Override
    public void onComplete() {

    }
}
