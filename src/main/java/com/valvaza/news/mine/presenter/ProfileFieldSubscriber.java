/*
 * Handles the reply to a single profile field update from ProfileEditPresenter. It holds every
 * candidate value plus a type that picks which one to show. After hideLoading2, state 1 builds the
 * display text and passes it with the type to showProfileField; other states show the client
 * message through onError.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ProfileFieldSubscriber extends BaseObserver<BaseBean<String>> {
  final String hobby;
  final String intro;
  final String nickname;
  final ProfileEditPresenter presenter;
  final String signature;
  final String suffix;
  final int type;
  final Integer number;

  ProfileFieldSubscriber(ProfileEditPresenter profileEditPresenter, int type, String nickname, String signature, String hobby, String intro, Integer number, String suffix) {
    this.presenter = profileEditPresenter;
    this.type = type;
    this.nickname = nickname;
    this.signature = signature;
    this.hobby = hobby;
    this.intro = intro;
    this.number = number;
    this.suffix = suffix;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    this.presenter.view.hideLoading2();
    if (baseBean.getState() == 1) {
      String data = "";
      // Types 1 to 4 copy nickname, signature, hobby or intro; any type outside 1 to 6 shows an
      // empty string.
      switch (this.type) {
        case 1:
          data = this.nickname;
          break;
        case 2:
          data = this.signature;
          break;
        case 3:
          data = this.hobby;
          break;
        case 4:
          data = this.intro;
          break;
        case 5:
          // Adding to "" turns the Integer into text, so 25 becomes "25" and a null number becomes
          // "null".
          data = data + this.number;
          break;
        case 6:
          // Joins number and suffix with one space, so 7 and "s" give "7 s".
          data = this.number + " " + this.suffix;
          break;
      }
      this.presenter.view.showProfileField(this.type, data);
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
