/*
 * Handles the cancel-tread response the same way AddTreadObserver handles adding: state 1 calls
 * onPraiseSuccess(2), and other states and errors call onPraiseFailure(2).
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelTreadObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  CancelTreadObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    // Neither path shows the server's client message.
    if (data.getState() == 1) {
      presenter.view.onPraiseSuccess(2);
    } else {
      presenter.view.onPraiseFailure(2);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onPraiseFailure(2);
  }

  @Override public void onComplete() {

  }
}
