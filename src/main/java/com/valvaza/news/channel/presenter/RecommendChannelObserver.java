/*
 * Handles the response to the recommended-channel request that MyChannelObserver starts. On a
 * refresh it shows the stored my-channel result and this result together through showAllChannels;
 * otherwise it shows only the recommended list. Failures go to the refresh or load-more error
 * callback, following the same flag.
 */
package com.valvaza.news.channel.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;

class RecommendChannelObserver extends BaseObserver<BaseBean<RecommendChannelBean>> {

    final ChannelPresenter presenter;
    final boolean refresh;

    RecommendChannelObserver(ChannelPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseBean<RecommendChannelBean> mcTBaseModel) {
        if (mcTBaseModel.getState() == 1) {
            if (refresh) {
                // presenter.myChannel was set by the earlier my-channel response in this refresh,
                // which started this request.
                presenter.view.showAllChannels(presenter.myChannel, mcTBaseModel.getResult());
            } else {
                presenter.view.showRecommendChannels(mcTBaseModel.getResult());
            }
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
