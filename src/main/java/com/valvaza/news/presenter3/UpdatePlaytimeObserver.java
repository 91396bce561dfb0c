/*
 * Reports a successful play-count update to the view, using the id stored at construction.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class UpdatePlaytimeObserver extends BaseObserver<BaseBean<String>> {

  final NewsDetailPresenter presenter;

  final long newsId;

  UpdatePlaytimeObserver(NewsDetailPresenter presenter, long newsId) {
    this.presenter = presenter;
    this.newsId = newsId;
  }

  @Override public void onNext(BaseBean<String> data) {
    // Only state 1 calls onTimeUpdated; other states and errors are ignored.
    if (data.getState() == 1) {
      presenter.view.onTimeUpdated(newsId);
    }
  }

  @Override public void onComplete() {

  }

  @Override public void onError(Throwable e) {

  }
}
