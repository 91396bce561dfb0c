/*
 * Handles the reply to ReviewManagePresenter.deleteReview. Only a state of 1 reaches the view,
 * which calls onFollowed with the descId the presenter passed in.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteReviewObserver extends BaseObserver<BaseBean<String>> {
  final ReviewManagePresenter presenter;
  final Integer reviewId;

  DeleteReviewObserver(ReviewManagePresenter presenter, Integer reviewId) {
    this.presenter = presenter;
    this.reviewId = reviewId;
  }

  @Override public void onNext(BaseBean<String> ok) {
    if (ok.getState() == 1) {
      presenter.view.onFollowed(reviewId);
    }
  }

  /**
   * This observer does nothing on completion or on error.
   */
  @Override public void onComplete() {

  }

  @Override public void onError(Throwable e) {

  }
}
