/*
 * Handles the reply to ReviewManagePresenter.praiseReview for the item at position.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;

class PraiseReviewObserver extends BaseObserver<BaseBean<String>> {
  final ReviewManagePresenter presenter;
  final int position;
  final Integer reviewId;
  final int typeValue;

  PraiseReviewObserver(ReviewManagePresenter presenter, int position, Integer reviewId,
                       int typeValue) {
    this.presenter = presenter;
    this.position = position;
    this.reviewId = reviewId;
    this.typeValue = typeValue;
  }

  @Override public void onNext(BaseBean<String> ok) {
    // State 1 calls onLiked(position) and passes reviewId together with typeValue, not the
    // position, to LikeTaskUtils.postCommentLike. Other states and errors call
    // onDeleted(position).
    if (ok.getState() == 1) {
      presenter.view.onLiked(position);
      LikeTaskUtils.postCommentLike(reviewId, typeValue);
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
