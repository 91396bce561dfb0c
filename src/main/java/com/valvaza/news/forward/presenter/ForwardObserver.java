/*
 * Handles the response to a forward request made by ForwardPresenter and reports success or an
 * error to the presenter's view. Both the result path and the error path hide the loading
 * indicator through hideLoading2.
 */
package com.valvaza.news.forward.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiException;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;

class ForwardObserver extends BaseObserver<BaseBean<String>> {
    final ForwardPresenter presenter;

    ForwardObserver(ForwardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<String> baseBean) {
        // State 1 means success, state 400 shows the already_forward string resource, and any
        // other state shows the server's client message.
        if (baseBean.getState() == 1) {
            presenter.view.onForwardSuccess();
        } else if (baseBean.getState() == 400) {
            presenter.view.onError(AppUtils.getString(R.string.already_forward));
        } else {
            presenter.view.onError(baseBean.getClient_msg());
        }
        presenter.view.hideLoading2();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.hideLoading2();
        // An ApiException whose error message equals this exact literal gets the same
        // already_forward text as state 400 and returns early, skipping the generic network-error
        // view.
        if (e instanceof ApiException) {
            if ("您已转发过该资讯".equals(((ApiException) e).getBaseBean().getError_msg())) {
                presenter.view.onError(AppUtils.getString(R.string.already_forward));
                return;
            }
        }
        presenter.view.showNetworkError();
    }

    @Override
    public void onComplete() {

    }
}
