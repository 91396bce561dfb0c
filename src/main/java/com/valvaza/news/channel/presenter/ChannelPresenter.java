/*
 * Loads the user's channels and then the recommended channels, sending each result to a
 * ChannelView through the two observers. loadMyChannel shows the two lists as they arrive;
 * refreshMyChannel holds the first result so both lists can be shown together.
 */
package com.valvaza.news.channel.presenter;

import com.valvaza.news.channel.view.ChannelView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctchannel.bean.MyChannelBean;

public class ChannelPresenter extends BasePresenter<ChannelView> {

    /**
     * Set by MyChannelObserver during a refresh and read by RecommendChannelObserver when the
     * second request succeeds, so it holds a value only after a refresh's first request has
     * succeeded.
     */
    MyChannelBean myChannel;

    public ChannelPresenter(ChannelView view) {
        super(view);
    }

    final void requestRecommendChannel(boolean refresh) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getRecommendChannel(),
                new RecommendChannelObserver(this, refresh));
    }

    public void loadMyChannel() {
        requestMyChannel(false);
    }

    public void refreshMyChannel() {
        requestMyChannel(true);
    }

    private void requestMyChannel(boolean refresh) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getMyChannel(), new MyChannelObserver(this, refresh));
    }
}
