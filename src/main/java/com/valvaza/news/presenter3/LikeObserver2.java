/*
 * Reports the result of VideoPresenter.like to the list view. A state of 1 means success, while
 * any other state or a stream error goes to onLikeFailure, and completion is ignored.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//点赞观察者
class LikeObserver2 extends BaseObserver<BaseBean<String>>{
    final VideoPresenter presenter;

    LikeObserver2(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onLikeFailure();
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (bean.getState() == 1){
            presenter.view.onLikeSuccess();
        }else presenter.view.onLikeFailure();

    }
}
