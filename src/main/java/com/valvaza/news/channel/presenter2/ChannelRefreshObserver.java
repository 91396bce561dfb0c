package com.valvaza.news.channel.presenter2;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.channel.view2.ChannelListView;

import java.util.List;

/**
 * refresh picks between pull-to-refresh handling and a first load, which reports a count.
 */
class ChannelRefreshObserver extends BaseObserver<BaseBean<List<ChannelListBean>>> {
    final ChannelPresenter2 presenter;
    final boolean refresh;

    ChannelRefreshObserver(ChannelPresenter2 channelPresenter2, boolean z) {
        this.presenter = channelPresenter2;
        this.refresh = z;
    }

    @Override
    public void onNext(BaseBean<List<ChannelListBean>> result) {
        if (result.getState() == 1) {
            if (refresh) {
                ((ChannelListView) this.presenter.view).showRefreshedChannels(result.getResult());
            } else if (result.getResult() != null && !presenter.isSingleTopChannel(result.getResult()) && !result.getResult().isEmpty()) {
                ((ChannelListView) this.presenter.view).showChannelCount(result.getResult().size());
                ((ChannelListView) this.presenter.view).showChannels(result.getResult());
            } else {
                ((ChannelListView) this.presenter.view).onError(AppUtils.getString2(R.string.no_news_now));
                ((ChannelListView) this.presenter.view).showChannelCount(-1);
            }
            ((ChannelListView) this.presenter.view).hideChannelLoading();
        } else if (refresh) {
            ((ChannelListView) this.presenter.view).showChannelsEnd();
        } else {
            ((ChannelListView) this.presenter.view).showChannelCount(-1);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Errors are handled the same way as a non-1 state.
        if (refresh) {
            ((ChannelListView) this.presenter.view).showChannelsEnd();
        } else {
            ((ChannelListView) this.presenter.view).showChannelCount(-1);
        }
    }

    @Override
    public void onComplete() {

    }
}
