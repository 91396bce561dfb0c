/*
 * Handles the reply to CommentManagePresenter.praiseComment.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.event2.ItemStateEvent;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;

class PraiseCommentObserver extends BaseObserver<BaseBean<String>> {
  final CommentManagePresenter presenter;
  final Integer reviewId;
  final int position;

  PraiseCommentObserver(CommentManagePresenter presenter, Integer reviewId, int position) {
    this.presenter = presenter;
    this.reviewId = reviewId;
    this.position = position;
  }

  @Override public void onNext(BaseBean<String> ok) {
    // On state 1 the view is told, and an ItemStateEvent with checked true is posted carrying the
    // comment id as its position. LikeTaskUtils.postCommentLike then receives the id and the list
    // position. Other states and errors only call onLoadFinished.
    if (ok.getState() == 1) {
      presenter.view.onListRefreshed();
      ItemStateEvent.postItemState(reviewId,true);
      LikeTaskUtils.postCommentLike(reviewId,position);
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
