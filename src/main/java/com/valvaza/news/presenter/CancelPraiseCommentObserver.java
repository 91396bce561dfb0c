/*
 * Handles the reply to CommentManagePresenter.cancelPraiseComment.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.event2.ItemStateEvent;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseCommentObserver extends BaseObserver<BaseBean<String>> {
  final CommentManagePresenter presenter;
  final Integer reviewId;

  CancelPraiseCommentObserver(CommentManagePresenter presenter, Integer reviewId) {
    this.presenter = presenter;
    this.reviewId = reviewId;
  }

  @Override public void onNext(BaseBean<String> ok) {
    // On state 1 the view is told and an ItemStateEvent with checked false is posted, carrying the
    // comment id in its position slot; a null id fails when unboxed here. Any other state, and any
    // error, only calls onLoadFinished.
    if (ok.getState() == 1) {
      presenter.view.onListRefreshed();
      ItemStateEvent.postItemState(reviewId,false);
    } else {
      presenter.view.onLoadFinished();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onLoadFinished();
  }

  @Override
  public void onComplete() {

  }
}
