/*
 * Handles the user dynamic reply from DynamicPresenter.loadUserDynamic, the same way
 * MemberDynamicSubscriber does but without its log line. A successful reply goes to showDynamic
 * whether its list is null, empty or filled, as both branches make the same call. A failed reply
 * or an error shows the empty view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.UserDynamicBean;

class UserDynamicSubscriber extends BaseObserver<BaseBean<UserDynamicBean>> {
  final DynamicPresenter presenter;

  UserDynamicSubscriber(DynamicPresenter dynamicPresenter) {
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
    }

  @Override
  public void onError(Throwable th) {
    this.presenter.view.showDynamicEmpty();
  }
}
