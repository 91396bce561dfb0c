/*
 * Handles the member info reply for ProfileEditPresenter. A successful reply sends its result to
 * showMemberInfo. A failed one sends the server's client message to showProfileName, and an error
 * sends an empty string there. Completion is handled by BaseObserver.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.MemberInformation;

class MemberInfoSubscriber extends BaseObserver<BaseBean<MemberInformation>> {
  final ProfileEditPresenter presenter;

  MemberInfoSubscriber(ProfileEditPresenter profileEditPresenter) {
    this.presenter = profileEditPresenter;
  }

  @Override
  public void onNext(BaseBean<MemberInformation> baseBean) {
    if (baseBean.isSuccess()) {
      this.presenter.view.showMemberInfo(baseBean.getResult());
    } else {
      this.presenter.view.showProfileName(baseBean.getClient_msg());
    }
  }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.showProfileName("");
  }
}
