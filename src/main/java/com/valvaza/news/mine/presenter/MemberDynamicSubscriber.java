/*
 * Handles the paged member dynamic reply from DynamicPresenter.loadMemberDynamic. A successful
 * reply goes to showDynamic whether its list is null, empty or filled, because both branches make
 * the same call. Only a failed reply or an error shows the empty view, and onComplete writes a
 * debug log line.
 */
package com.valvaza.news.mine.presenter;

import android.util.Log;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class MemberDynamicSubscriber extends BaseObserver<BaseBean<UserDynamicBean>> {
  final DynamicPresenter presenter;

  MemberDynamicSubscriber(DynamicPresenter dynamicPresenter) {
    this.presenter = dynamicPresenter;
  }

  @Override
  public void onNext(BaseBean<UserDynamicBean> baseBean) {
    if (baseBean.isSuccess()) {
      if (baseBean.getResult().getDynamic_list() == null || baseBean.getResult().getDynamic_list().size() == 0) {
        this.presenter.view.showDynamic(baseBean.getResult());
      } else {
        this.presenter.view.showDynamic(baseBean.getResult());
      }
    } else {
      this.presenter.view.showDynamicEmpty();
    }
  }

  @Override
  public void onComplete() {
      Log.d("TAG", "onCompleted");
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.showDynamicEmpty();
  }
}
