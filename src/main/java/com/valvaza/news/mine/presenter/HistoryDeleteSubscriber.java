/*
 * Handles the reply to HistoryPresenter.deleteHistory. On state 1 the delete-success string is
 * passed to the view's onError method, and then the history loading state is hidden. Any other
 * state, and any stream error, shows the history empty state. Completion is ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class HistoryDeleteSubscriber extends BaseObserver<BaseBean<String>> {

    final HistoryPresenter presenter;

    HistoryDeleteSubscriber(HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            presenter.view.onError(AppUtils.getString(R.string.delete_history_success));
            presenter.view.hideHistoryLoading();
        } else {
            presenter.view.showHistoryEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showHistoryEmpty();
    }

    @Override
    public void onComplete() {
    }
}
