/*
 * Handles the reply to ChannelPresenter2.loadRecommendChannels, choosing between an empty feed,
 * the recommended list and an error on the presenter's view.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

class ChannelInitObserver extends BaseObserver<BaseBean<List<ChannelListBean>>> {
    final ChannelPresenter2 presenter;

    ChannelInitObserver(ChannelPresenter2 channelPresenter2) {
        this.presenter = channelPresenter2;
    }

    @Override
    public void onNext(BaseBean<List<ChannelListBean>> result) {
        // State 1 is success, and a null or empty result both show the empty feed. The loading
        // indicator is hidden only on this path.
        if (result.getState() == 1) {
            if (result.getResult() == null || result.getResult().isEmpty()) {
                this.presenter.view.showEmptyFeed();
            } else {
                this.presenter.view.showRecommendedChannels(result.getResult());
            }
            this.presenter.view.hideChannelLoading();
            return;
        }
        // Any other state, like a thrown error, shows the load error without hiding the loading
        // indicator.
        this.presenter.view.showChannelLoadError();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        this.presenter.view.showChannelLoadError();
    }

    @Override
    public void onComplete() {

    }
}
