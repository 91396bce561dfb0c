/*
 * Handles the record list reply from MediaRecordPresenter. On state 1 the result list goes to
 * showRecordList as it is, with no null or empty check here. Any other state, and any error after
 * its trace is printed, shows the empty record view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.RecordListBean;

import java.util.List;

class MediaRecordListSubscriber extends BaseObserver<BaseBean<List<RecordListBean>>> {
  final MediaRecordPresenter presenter;

  MediaRecordListSubscriber(MediaRecordPresenter mediaRecordPresenter) {
    this.presenter = mediaRecordPresenter;
  }

  @Override
  public void onNext(BaseBean<List<RecordListBean>> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.showRecordList(baseBean.getResult());
    } else {
      this.presenter.view.showRecordEmpty();
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    th.printStackTrace();
    this.presenter.view.showRecordEmpty();
  }
}
