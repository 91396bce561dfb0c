/*
 * Handles the cancel-praise response for NewsDetailPresenter and passes 1 to the view, as
 * PraiseObserver does.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  CancelPraiseObserver(NewsDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    // The server's client message is shown only on state 1, before onPraiseSuccess(1). Other
    // states and errors call onPraiseFailure(1) with no message.
    if (data.getState() == 1) {
      presenter.view.onError(data.getClient_msg());
      presenter.view.onPraiseSuccess(1);
    } else {
      presenter.view.onPraiseFailure(1);
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onPraiseFailure(1);
  }

  @Override public void onComplete() {

  }
}
