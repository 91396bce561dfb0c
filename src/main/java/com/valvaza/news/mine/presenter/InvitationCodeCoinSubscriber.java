/*
 * Handles the reward query from InvitationCodePresenter.loadInvitationCodeCoin. On state 1 the
 * coin value from the result goes to setStatusCount. Any other state calls showStatusLoading
 * instead, and so does any error after its stack trace is printed.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.InputInvitationCodeResultBean;

class InvitationCodeCoinSubscriber extends BaseObserver<BaseBean<InputInvitationCodeResultBean>> {
  final InvitationCodePresenter presenter;

  InvitationCodeCoinSubscriber(InvitationCodePresenter invitationCodePresenter) {
    this.presenter = invitationCodePresenter;
  }

  @Override
  public void onNext(BaseBean<InputInvitationCodeResultBean> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.setStatusCount(baseBean.getResult().getCoin());
    } else {
      this.presenter.view.showStatusLoading();
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    th.printStackTrace();
    this.presenter.view.showStatusLoading();
  }
}
