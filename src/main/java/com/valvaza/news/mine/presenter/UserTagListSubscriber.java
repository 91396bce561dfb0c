/*
 * Handles the tag list reply for ProfileEditPresenter. State 1 passes the tag list to
 * showProfileTags. Any other state, and any error, calls showProfileSaved, so the view gets a
 * callback on every outcome except completion, which does nothing.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CategoryUserTag;

import java.util.List;

class UserTagListSubscriber extends BaseObserver<BaseBean<List<CategoryUserTag.TagListBean>>> {
  final ProfileEditPresenter presenter;

  UserTagListSubscriber(ProfileEditPresenter profileEditPresenter) {
    this.presenter = profileEditPresenter;
  }

  @Override
  public void onNext(BaseBean<List<CategoryUserTag.TagListBean>> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.showProfileTags(baseBean.getResult());
    } else {
      this.presenter.view.showProfileSaved();
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.showProfileSaved();
  }
}
