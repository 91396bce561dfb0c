/*
 * Handles the reply to a tag update from ProfileEditPresenter and keeps the submitted tag string.
 * hideLoading2 runs on every reply and every error. State 1 hands the tag to showProfileError, and
 * other states show the client message through onError.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class UserTagUpdateSubscriber extends BaseObserver<BaseBean<String>> {
  final ProfileEditPresenter presenter;
  final String tag;

  UserTagUpdateSubscriber(ProfileEditPresenter profileEditPresenter, String tag) {
    this.presenter = profileEditPresenter;
    this.tag = tag;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    this.presenter.view.hideLoading2();
    if (baseBean.getState() == 1) {
      this.presenter.view.showProfileError(this.tag);
    } else {
      this.presenter.view.onError(baseBean.getClient_msg());
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.hideLoading2();
  }
}
