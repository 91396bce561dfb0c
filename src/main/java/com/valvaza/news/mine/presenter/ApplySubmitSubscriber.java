package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for ApplyPresenter.submitApply(): success shows the "applied" panel (status 1). */
class ApplySubmitSubscriber extends BaseObserver<BaseBean<String>> {
    final ApplyPresenter presenter;

    ApplySubmitSubscriber(ApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.setActionType(1);
        } else {
            presenter.view.hideActionMenu();
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideActionMenu();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
