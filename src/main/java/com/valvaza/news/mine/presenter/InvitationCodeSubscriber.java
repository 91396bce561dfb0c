/*
 * Handles the reply to InvitationCodePresenter.inputInvitationCode. hideStatusLoading runs only
 * for state 1. refreshStatus runs after every reply and every error, so the status view is
 * refreshed whatever the outcome.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class InvitationCodeSubscriber extends BaseObserver<BaseBean<String>> {
  final InvitationCodePresenter presenter;

  InvitationCodeSubscriber(InvitationCodePresenter invitationCodePresenter) {
    this.presenter = invitationCodePresenter;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.hideStatusLoading();
    }
    this.presenter.view.refreshStatus();
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    th.printStackTrace();
    this.presenter.view.refreshStatus();
  }
}
