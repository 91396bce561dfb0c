/*
 * Reports a live follow reply to the LivePresenter's view, always passing 2 as the state argument.
 * It calls onFollowSuccess for a reply state of 1, and onFollowFailure for any other state or an
 * error.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//直播订阅观察者
class LiveFollowObserver extends BaseObserver<BaseBean<String>>{

    final LivePresenter presenter;

    LiveFollowObserver(LivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onFollowFailure(2);
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {

        if (baseBean.getState() == 1){
            presenter.view.onFollowSuccess(2);
        }else presenter.view.onFollowFailure(2);

    }
}
