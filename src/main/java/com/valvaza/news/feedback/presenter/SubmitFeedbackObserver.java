package com.valvaza.news.feedback.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

class SubmitFeedbackObserver extends BaseObserver<BaseBean<String>> {
    final FeedbackPresenter presenter;

    SubmitFeedbackObserver(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> bean) {
        if (presenter.view == null) return;
        presenter.view.hideLoading2();
        if (bean.getState() == 1) {
            presenter.view.resetForm();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.hideLoading2();
    }
}
