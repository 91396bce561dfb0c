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

  ProfileFieldSubscriber(ProfileEditPresenter profileEditPresenter, int i2, String str, String str2, String str3, String str4, Integer num, String str5) {
    this.presenter = profileEditPresenter;
    this.type = i2;
    this.nickname = str;
    this.signature = str2;
    this.hobby = str3;
    this.intro = str4;
    this.number = num;
    this.suffix = str5;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    this.presenter.view.hideLoading2();
    if (baseBean.getState() == 1) {
      // type picks the field echoed to the view: 1 nickname, 2 signature, 3 hobby, 4 intro. Any
      // other type outside 1 to 6 shows an empty string.
      String str = "";
      switch (this.type) {
        case 1:
          str = this.nickname;
          break;
        case 2:
          str = this.signature;
          break;
        case 3:
          str = this.hobby;
          break;
        case 4:
          str = this.intro;
          break;
        case 5:
          // Concatenation turns number 25 into "25", and a null number into "null".
          str = str + this.number;
          break;
        case 6:
          // Joins with one space: number 3 and suffix "x" give "3 x".
          str = this.number + " " + this.suffix;
          break;
      }
      this.presenter.view.showProfileField(this.type, str);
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
