/*
 * Handles a history deletion for HistoryPresenter2. A reply with state 1 shows a success message
 * and refreshes the browse list.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

/** Subscriber for deleteHistory(). */
class DeleteHistorySubscriber extends BaseObserver<BaseBean<String>> {
    final HistoryPresenter2 presenter;

    DeleteHistorySubscriber(HistoryPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> result) {
        if (result.getState() == 1) {
            presenter.view.onError(AppUtils.getString(R.string.delete_history_success));
            presenter.view.refreshBrowse();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request only prints its stack trace. As with a reply whose state is not 1, the
        // view gets no message and the list is not refreshed.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
