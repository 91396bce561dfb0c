/*
 * Applies one page of browse history to HistoryPresenter2's view. After every reply with state 1,
 * it advances that presenter's page counter, so the counter moves only on received pages.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.HistoryBean;

/** Subscriber for loadHistory(). */
class HistorySubscriber extends BaseObserver<BaseBean<HistoryBean>> {
    final HistoryPresenter2 presenter;
    /**
     * HistoryPresenter2 passes false from refresh() and true from loadMore().
     */
    final boolean isRefresh;

    HistorySubscriber(HistoryPresenter2 presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseBean<HistoryBean> result) {
        if (result.getState() == 1) {
            // The page advances on any reply with state 1, even one whose list is empty, and
            // before the view is updated. Failures and other states leave the page as it was.
            presenter.page ++;
            if (isRefresh) {
                presenter.view.showBrowseItem(result.getResult());
            } else if (result.getResult().getData_list() == null
                    || result.getResult().getData_list().isEmpty()) {
                presenter.view.showBrowseEmpty();
            } else {
                presenter.view.removeBrowseItem(result.getResult());
            }
        } else {
            if (isRefresh) {
                // A flagged request that fails calls showBrowseItem with null, both here and in
                // onError.
                presenter.view.showBrowseItem(null);
            } else {
                presenter.view.hideBrowseLoading();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isRefresh) {
            presenter.view.showBrowseItem(null);
        } else {
            presenter.view.hideBrowseLoading();
        }
    }

    @Override
    public void onComplete() {

    }
}
