/*
 * Completes a comment like started by NotificationPresenter.likeComment, which opens a progress
 * dialog before subscribing. Every reply and every error ends with hideLoading2 on the view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.NotificationLikeBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for likeComment(). */
class LikeSubscriber extends BaseObserver<BaseBean<NotificationLikeBean>> {
    final NotificationPresenter presenter;

    LikeSubscriber(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<NotificationLikeBean> result) {
        if (result.getState() == 1) {
            presenter.view.showNotificationLike(result.getResult());
        } else {
            // Any state other than 1 is reported with the deleted-comment string, not the server's
            // own text.
            presenter.view.onError(AppUtils.getString(R.string.deleted_comment));
        }
        presenter.view.hideLoading2();
    }

    @Override
    public void onError(Throwable e) {
        // An error is only printed before the loading is hidden, and no message is shown.
        e.printStackTrace();
        presenter.view.hideLoading2();
    }

    @Override
    public void onComplete() {

    }
}
