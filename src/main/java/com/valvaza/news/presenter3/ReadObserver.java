/*
 * Handles the read-notification response: when isSuccess holds, the Integer result goes to
 * onPraiseChanged.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class ReadObserver extends BaseObserver<BaseBean<Integer>> {

  final NewsDetailPresenter presenter;

  ReadObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<Integer> data) {
    // Unsuccessful responses are ignored, while transport errors call onRelatedFailed.
    if (data.isSuccess()) {
      presenter.view.onPraiseChanged(data.getResult());
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.onRelatedFailed();
  }

  @Override public void onComplete() {

  }
}
