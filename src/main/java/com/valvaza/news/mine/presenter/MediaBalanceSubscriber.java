/*
 * Handles the balance reply from MediaBalancePresenter. The balance is shown only when the state
 * is 1 and the result is non-null. A null result with state 1, any other state, and any error
 * after its stack trace is printed all call hideBalance.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.MediaBalanceBean;

class MediaBalanceSubscriber extends BaseObserver<BaseBean<MediaBalanceBean>> {
  final MediaBalancePresenter presenter;

  MediaBalanceSubscriber(MediaBalancePresenter mediaBalancePresenter) {
    this.presenter = mediaBalancePresenter;
  }

  @Override
  public void onNext(BaseBean<MediaBalanceBean> baseBean) {
    if (baseBean.getState() != 1 || baseBean.getResult() == null) {
      this.presenter.view.hideBalance();
    } else {
      this.presenter.view.showBalance(baseBean.getResult());
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    th.printStackTrace();
    this.presenter.view.hideBalance();
  }
}
