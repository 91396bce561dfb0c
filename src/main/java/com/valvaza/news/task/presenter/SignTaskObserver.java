package com.valvaza.news.task.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/**
 * A successful sign-in reports the coins earned; failures were already toasted.
 */
class SignTaskObserver extends BaseObserver<BaseBean<Integer>> {
    final TaskPresenter presenter;

    SignTaskObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Integer> bean) {
        if (presenter.view != null && bean.getState() == 1) {
            presenter.view.showSignSuccess(bean.getResult() == null ? 0 : bean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
