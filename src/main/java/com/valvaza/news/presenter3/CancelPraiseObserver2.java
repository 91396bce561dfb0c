/*
 * Handles the reply to VideoPresenter.cancelPraise through the list view's like callbacks. A state
 * of 1 calls onLikeSuccess, and any other state or an error calls onLikeFailure.
 */
package com.valvaza.news.presenter3;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

//取消点赞观察者
class CancelPraiseObserver2 extends BaseObserver<BaseBean<String>>{
    final VideoPresenter presenter;

    CancelPraiseObserver2(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() { }


    @Override
    public void onNext(BaseBean<String> bean) {
        if (bean.getState() == 1){
            presenter.view.onLikeSuccess();
        }else presenter.view.onLikeFailure();

    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.onLikeFailure();
    }
}
