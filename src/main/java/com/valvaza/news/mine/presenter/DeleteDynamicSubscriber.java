/*
 * Handles the reply to DynamicPresenter.deleteDynamic, which requests a progress dialog before
 * subscribing. onNext and onError both call hideLoading2, so the loading state ends whether the
 * delete succeeds, is rejected or fails.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class DeleteDynamicSubscriber extends BaseObserver<BaseBean<String>> {
  final DynamicPresenter presenter;
  final int position;

  DeleteDynamicSubscriber(DynamicPresenter dynamicPresenter, int position) {
    this.presenter = dynamicPresenter;
    this.position = position;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    this.presenter.view.hideLoading2();
    if (baseBean.getState() == 1) {
      // On state 1 the result string and stored position go to the view first, then refreshDynamic
      // reloads the list.
      this.presenter.view.showDynamicPosition(baseBean.getResult(), this.position);
      this.presenter.view.refreshDynamic();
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
