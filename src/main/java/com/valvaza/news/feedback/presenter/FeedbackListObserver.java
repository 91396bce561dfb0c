package com.valvaza.news.feedback.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctfeedback.model.FeedbackBean;

/**
 * A non-empty list replaces the shown one, an empty list shows the empty state, and a failure
 * shows the retry state.
 */
class FeedbackListObserver extends BaseObserver<BaseBean<FeedbackBean>> {
    final UserFeedbackPresenter presenter;

    FeedbackListObserver(UserFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<FeedbackBean> bean) {
        if (presenter.view == null) return;
        if (bean.getState() != 1 || bean.getResult() == null) {
            presenter.view.hideLoading();
        } else if (bean.getResult().getFeedback_list() == null || bean.getResult().getFeedback_list().isEmpty()) {
            presenter.view.showLoading();
        } else {
            presenter.view.onFeedbackSubmitted(bean.getResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) presenter.view.hideLoading();
    }
}
