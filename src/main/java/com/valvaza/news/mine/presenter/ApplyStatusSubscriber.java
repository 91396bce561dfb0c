package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/** Subscriber for ApplyPresenter.checkApply(). */
class ApplyStatusSubscriber extends BaseObserver<BaseBean<Integer>> {
    final ApplyPresenter presenter;

    ApplyStatusSubscriber(ApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<Integer> result) {
        if (result.getState() == 1 && result.getResult() != null) {
            presenter.view.setActionPosition(result.getResult());
        } else {
            presenter.view.resetActionState();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.resetActionState();
    }

    @Override
    public void onComplete() {

    }
}
