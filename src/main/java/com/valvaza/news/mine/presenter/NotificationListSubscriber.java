/*
 * Applies one page of user messages to NotificationPresenter's view. The flag chosen by the
 * presenter picks the callbacks, and a failed flagged request lowers the presenter's shared page
 * counter.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NotificationBean;

/** Subscriber for loadNotifications(). */
class NotificationListSubscriber extends BaseObserver<BaseBean<NotificationBean>> {
    final NotificationPresenter presenter;
    /**
     * NotificationPresenter passes false from refresh() and true from loadMore(), so true marks a
     * request for a following page.
     */
    final boolean isRefresh;

    NotificationListSubscriber(NotificationPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseBean<NotificationBean> result) {
        if (result.getState() == 1) {
            if (isRefresh) {
                // For a flagged request, a null or empty message list shows the empty state and
                // anything else goes to showNotification.
                if (result.getResult().getMessage_list() == null
                        || result.getResult().getMessage_list().isEmpty()) {
                    presenter.view.showNotificationEmpty();
                } else {
                    presenter.view.showNotification(result.getResult());
                }
            } else {
                // For an unflagged request from refresh(), an empty list calls
                // showNotificationLoading and a filled one goes to removeNotification.
                if (result.getResult().getMessage_list() == null
                        || result.getResult().getMessage_list().isEmpty()) {
                    presenter.view.showNotificationLoading();
                } else {
                    presenter.view.removeNotification(result.getResult());
                }

            }
        } else {
            // A failed loadMore() (the flag true) steps the page back on a non-1 state, and onError
            // does the same. The failed page is therefore requested again on the next loadMore().
            if (isRefresh) {
                // For example, if loadMore() raised page from 2 to 3 and that request fails, page
                // drops back to 2.
                presenter.page --;
                presenter.view.showNotificationFailed();
            } else {
                presenter.view.finishNotification();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isRefresh) {
            presenter.page --;
            presenter.view.showNotificationFailed();
        } else {
            // Errors on an unflagged request leave page untouched, because refresh() already set
            // it to 1 before sending.
            presenter.view.finishNotification();
        }
    }

    @Override
    public void onComplete() {

    }
}
