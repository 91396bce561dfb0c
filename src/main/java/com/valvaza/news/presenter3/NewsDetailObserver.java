/*
 * Completes NewsDetailPresenter.loadVideoNewsDetail: state 1 passes the detail to onDetailLoaded.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctvideo.entity.VideoDetail;

class NewsDetailObserver extends BaseObserver<BaseBean<VideoDetail>> {

  final NewsDetailPresenter presenter;

  NewsDetailObserver(NewsDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(BaseBean<VideoDetail> data) {
    // Other states and errors call showLoading, the opposite of the hideLoading call the presenter
    // makes before subscribing.
    if (data.getState() == 1) {
      presenter.view.onDetailLoaded(data.getResult());
    } else {
      presenter.view.showLoading();
    }
  }

  @Override public void onError(Throwable e) {
    presenter.view.showLoading();
  }

  @Override public void onComplete() {

  }
}
