/*
 * Observer for DynamicPresenter.cancelPraise that keeps the list position given there. When the
 * reply state is 1, it tells the presenter's view to update the count at that position; any other
 * state changes nothing, and errors only print a stack trace.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class CancelPraiseSubscriber extends BaseObserver<BaseBean<String>> {
  final DynamicPresenter presenter;
  final int position;

  CancelPraiseSubscriber(DynamicPresenter dynamicPresenter, int position) {
    this.presenter = dynamicPresenter;
    this.position = position;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.setDynamicCount(this.position);
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    th.printStackTrace();
  }
}
