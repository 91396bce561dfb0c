/*
 * Handles each reply from ChannelPresenter2.loadPagedChannels, choosing view calls by the reply's
 * state and by whether the request was a first page or a later one.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

/**
 * lastIndex -1 marks a first page that replaces the list. Any other value appends a later page.
 */
class ChannelPagingObserver extends BaseObserver<BaseBean<List<ChannelListBean>>> {
    final long lastIndex;
    final ChannelPresenter2 presenter;

    ChannelPagingObserver(ChannelPresenter2 channelPresenter2, long lastIndex) {
        this.presenter = channelPresenter2;
        this.lastIndex = lastIndex;
    }

    @Override
    public void onNext(BaseBean<List<ChannelListBean>> result) {
        if (result.getState() == 1) {
            // An empty first page shows the empty state, while an empty later page only stops
            // paging; e.g. lastIndex 40 with no items calls setHasMore(false).
            if (result.getResult() == null || result.getResult().isEmpty()) {
                if (this.lastIndex == -1) {
                    this.presenter.view.showEmptyChannels();
                } else {
                    this.presenter.view.setHasMore(false);
                }
            } else if (this.lastIndex == -1) {
                this.presenter.view.replaceChannels(result.getResult());
            } else {
                this.presenter.view.appendChannels(result.getResult());
            }
            this.presenter.view.hideChannelLoading();
        } else if (this.lastIndex == -1) {
            this.presenter.view.showChannelsEnd();
        } else {
            this.presenter.view.showChannelLoadError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A thrown error on a later page sets hasMore to true instead of showing an error.
        if (this.lastIndex == -1) {
            this.presenter.view.showChannelsEnd();
        } else {
            this.presenter.view.setHasMore(true);
        }
    }

    @Override
    public void onComplete() {

    }
}
