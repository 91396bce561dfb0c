/*
 * Handles the response to the my-channel request and starts the recommended-channel request on
 * success, passing the same refresh flag on. On a refresh the result is stored in the presenter
 * instead of shown. Any failure goes to onRefreshError or onLoadMoreError, depending on the flag.
 */
package com.valvaza.news.channel.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.MyChannelBean;

class MyChannelObserver extends BaseObserver<BaseBean<MyChannelBean>> {

    final ChannelPresenter presenter;
    final boolean refresh;

    MyChannelObserver(ChannelPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseBean<MyChannelBean> mcTBaseModel) {
        // A state of 1 counts as success; any other state is handled the same way as a network
        // error.
        if (mcTBaseModel.getState() == 1) {
            if (refresh) {
                presenter.myChannel = mcTBaseModel.getResult();
            } else {
                presenter.view.showMyChannel(mcTBaseModel.getResult());
            }
            // Called only after myChannel has been stored, so the refresh branch of
            // RecommendChannelObserver reads the new value.
            presenter.requestRecommendChannel(refresh);
        } else {
            if (refresh) {
                presenter.view.onRefreshError();
            } else {
                presenter.view.onLoadMoreError();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (refresh) {
            presenter.view.onRefreshError();
        } else {
            presenter.view.onLoadMoreError();
        }
    }

    @Override
    public void onComplete() {

    }
}
