/*
 * Receives the add-review response for ForwardPresenter and passes the new review item to the view
 * when the request succeeds.
 */
package com.valvaza.news.forward.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctcomment.entity.Comment;

class ReviewObserver extends BaseObserver<BaseBean<Comment.ReviewListBean>> {
    final ForwardPresenter presenter;

    ReviewObserver(ForwardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Comment.ReviewListBean> response) {
        // Any other state is ignored and errors are only printed, so the view gets no failure
        // callback for a review.
        if (response.getState() == 1) {
            presenter.view.onReviewAdded(response.getResult());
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
