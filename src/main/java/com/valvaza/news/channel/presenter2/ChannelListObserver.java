/*
 * Handles the reply to ChannelPresenter2.loadMoreChannels by passing a successful result, null or
 * not, to the view as top channels.
 */
package com.valvaza.news.channel.presenter2;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

class ChannelListObserver extends BaseObserver<BaseBean<List<ChannelListBean>>> {
    final ChannelPresenter2 presenter;

    ChannelListObserver(ChannelPresenter2 channelPresenter2) {
        this.presenter = channelPresenter2;
    }

    @Override
    public void onNext(BaseBean<List<ChannelListBean>> result) {
        // A state other than 1 is ignored and leaves the loading indicator up. Errors are only
        // logged.
        if (result.getState() == 1) {
            this.presenter.view.showTopChannels(result.getResult());
            this.presenter.view.hideChannelLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
    }

    @Override
    public void onComplete() {

    }
}
