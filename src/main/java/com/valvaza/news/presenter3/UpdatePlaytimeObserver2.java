/*
 * Handles the reply to VideoPresenter.updatePlaytimes. Only a state of 1 triggers
 * onPlaytimesUpdated; other states, errors and completion produce no callback at all.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//更新播放次数观察者
class UpdatePlaytimeObserver2 extends BaseObserver<BaseBean<String>>{
    final VideoPresenter presenter;

    UpdatePlaytimeObserver2(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) { }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (bean.getState() == 1){
            presenter.view.onPlaytimesUpdated();
        }
    }
}
