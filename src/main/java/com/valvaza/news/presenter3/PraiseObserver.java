/*
 * Handles the praise response for NewsDetailPresenter the same way CancelPraiseObserver does: on
 * state 1 the client message is shown, then onPraiseSuccess(1) is called.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class PraiseObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  PraiseObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    if (data.getState() == 1) {
      presenter.view.onError(data.getClient_msg());
      presenter.view.onPraiseSuccess(1);
    } else {
      // Other states and errors call onPraiseFailure(1) without showing a message.
      presenter.view.onPraiseFailure(1);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onPraiseFailure(1);
  }

  @Override public void onComplete() {

  }
}
