/*
 * Handles the reply to ChannelPresenter2.refreshChannels. The refresh flag decides whether the
 * result goes straight to the view or is first checked and reported with an item count or a
 * no-news message.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

class ChannelRefreshObserver extends BaseObserver<BaseBean<List<ChannelListBean>>> {
    final ChannelPresenter2 presenter;
    final boolean refresh;

    ChannelRefreshObserver(ChannelPresenter2 channelPresenter2, boolean refresh) {
        this.presenter = channelPresenter2;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseBean<List<ChannelListBean>> result) {
        if (result.getState() == 1) {
            // On refresh the result reaches the view unchecked, even when it is null or empty.
            if (refresh) {
                this.presenter.view.showRefreshedChannels(result.getResult());
            } else if (result.getResult() != null && !presenter.isSingleTopChannel(result.getResult()) && !result.getResult().isEmpty()) {
                this.presenter.view.showChannelCount(result.getResult().size());
                this.presenter.view.showChannels(result.getResult());
            } else {
                this.presenter.view.onError(AppUtils.getString(R.string.no_news_now));
                this.presenter.view.showChannelCount(-1);
            }
            this.presenter.view.hideChannelLoading();
        } else if (refresh) {
            this.presenter.view.showChannelsEnd();
        } else {
            this.presenter.view.showChannelCount(-1);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (refresh) {
            this.presenter.view.showChannelsEnd();
        } else {
            this.presenter.view.showChannelCount(-1);
        }
    }

    @Override
    public void onComplete() {

    }
}
