/*
 * Handles the reply to an add-review request started by AddReviewPresenter and reports the outcome
 * through that presenter's view.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctcomment.entity.Comment;

class AddReviewObserver extends BaseObserver<BaseBean<Comment.ReviewListBean>> {
  final AddReviewPresenter presenter;

  AddReviewObserver(AddReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(BaseBean<Comment.ReviewListBean> comment) {

    // State 1 is success and hands the created review to showReviews. Any other state shows the
    // server's client message instead.
    if (comment.getState() == 1) {
      presenter.view.showReviews(comment.getResult());
    } else {
      presenter.view.showMessage(comment.getClient_msg());
    }
  }

  /**
   * Hides the loading indicator. On an error the stream ends in onError, which shows the empty
   * state instead of reaching this method.
   */
  @Override
  public void onComplete() {
    presenter.view.hideLoading2();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showEmpty();
  }
}
