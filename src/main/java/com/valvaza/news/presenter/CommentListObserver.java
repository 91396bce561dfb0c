/*
 * Delivers the comment list loaded by CommentManagePresenter.loadCommentList back to the view, for
 * the item at position.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctcomment.entity.Comment;

class CommentListObserver extends BaseObserver<BaseBean<Comment>> {
  final CommentManagePresenter presenter;
  final int position;

  CommentListObserver(CommentManagePresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }

  @Override public void onNext(BaseBean<Comment> commentBaseBean) {
    // State 1 passes the result to updateComment. Other states and errors call onItemRemoved with
    // the same position, so each outcome except plain completion reports back for that item.
    if (commentBaseBean.getState() == 1) {
      presenter.view.updateComment(position, commentBaseBean.getResult());
    } else {
      presenter.view.onItemRemoved(position);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onItemRemoved(position);
  }

  @Override
  public void onComplete() {

  }
}
