/*
 * Handles the reply to CommentManagePresenter.deleteComment. Only a state of 1 reaches the view,
 * which calls onItemLiked with the descId the presenter passed in.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteCommentObserver extends BaseObserver<BaseBean<String>> {
  final CommentManagePresenter presenter;
  final Integer reviewId;

  DeleteCommentObserver(CommentManagePresenter presenter, Integer reviewId) {
    this.presenter = presenter;
    this.reviewId = reviewId;
  }

  @Override public void onNext(BaseBean<String> ok) {
    if (ok.getState() == 1) {
      presenter.view.onItemLiked(reviewId);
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
