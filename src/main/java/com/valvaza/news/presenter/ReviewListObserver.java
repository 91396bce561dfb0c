/*
 * Delivers the review list loaded by ReviewManagePresenter.loadReviewList back to the view, for
 * the item at position.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctcomment.entity.Comment;

class ReviewListObserver extends BaseObserver<BaseBean<Comment>> {
  final ReviewManagePresenter presenter;
  final int position;

  ReviewListObserver(ReviewManagePresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override public void onNext(BaseBean<Comment> comment) {
    // State 1 passes the result to onCommentUpdated. Other states and errors call onReported with
    // the same position, so each outcome except plain completion reports back for that item.
    if (comment.getState() == 1) {
      presenter.view.onCommentUpdated(position, comment.getResult());
    } else {
      presenter.view.onReported(position);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onReported(position);
  }

  @Override
  public void onComplete() {

  }
}
