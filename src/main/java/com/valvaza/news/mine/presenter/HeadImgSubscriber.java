/*
 * Handles the head image upload reply for ProfileEditPresenter and keeps the uploaded File so the
 * view can also get its local path. hideLoading2 runs first in both onNext and onError, so the
 * loading state ends on every outcome.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;

class HeadImgSubscriber extends BaseObserver<BaseBean<HeadImgBean>> {
  final File headImage;
  final ProfileEditPresenter presenter;

  HeadImgSubscriber(ProfileEditPresenter profileEditPresenter, File file) {
    this.presenter = profileEditPresenter;
    this.headImage = file;
  }

  @Override
  public void onNext(BaseBean<HeadImgBean> baseBean) {
    this.presenter.view.hideLoading2();
    if (baseBean.getState() == 1) {
      // String.valueOf on a File gives its path string, so the view gets the server result plus
      // the local path; a null file would give the text "null".
      this.presenter.view.showProfileAvatar(baseBean.getResult(), String.valueOf(this.headImage));
    } else {
      // A state other than 1 shows the update-failed string through showProfileBio.
      this.presenter.view.showProfileBio(AppUtils.getString(R.string.update_headimg_fail));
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
