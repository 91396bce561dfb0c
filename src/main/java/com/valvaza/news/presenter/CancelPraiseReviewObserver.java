/*
 * Handles the reply to ReviewManagePresenter.cancelPraiseReview for the item at position.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseReviewObserver extends BaseObserver<BaseBean<String>> {
  final ReviewManagePresenter presenter;
  final int position;

  CancelPraiseReviewObserver(ReviewManagePresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override public void onNext(BaseBean<String> ok) {
    // State 1 calls onLiked(position). Any other state, and any error, calls onDeleted(position),
    // so the view learns the outcome through one of these two calls.
    if (ok.getState() == 1) {
      presenter.view.onLiked(position);
    } else {
      presenter.view.onDeleted(position);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onDeleted(position);
  }

  @Override
  public void onComplete() {

  }
}
