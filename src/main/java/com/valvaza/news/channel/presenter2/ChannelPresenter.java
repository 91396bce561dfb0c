/*
 * Loads channel data from the news API and routes each response to its own observer. Recommended
 * channels go to RecommendChannelObserver. The first load and the refresh hit the same my-channel
 * endpoint and differ only by observer. The refresh observer reports only successful changes and
 * stays silent on failure.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.channel.view2.ChannelView;

public class ChannelPresenter extends BasePresenter<ChannelView> {
    public ChannelPresenter(ChannelView v) {
        super(v);
    }

    public void loadRecommendChannels() {
        subscribe(RetrofitManager.getInstance().getNewsApi().getRecommendChannel(),
                new RecommendChannelObserver(this));
    }

    public void loadMyChannels() {
        subscribe(RetrofitManager.getInstance().getNewsApi().getMyChannel(),
                new MyChannelLoadObserver(this));
    }

    public void refreshMyChannels() {
        subscribe(RetrofitManager.getInstance().getNewsApi().getMyChannel(),
                new MyChannelRefreshObserver(this));
    }
}
