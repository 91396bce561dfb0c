/*
 * Maps the add-tread response to the view: state 1 calls onPraiseSuccess(2), and any other state
 * or an error calls onPraiseFailure(2).
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class AddTreadObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  AddTreadObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<String> data) {
    // CancelTreadObserver also passes 2, while the praise observers pass 1.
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
