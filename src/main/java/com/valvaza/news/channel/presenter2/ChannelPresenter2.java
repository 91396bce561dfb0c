/*
 * Sends channel list requests through the shared news API and pairs each with its own observer,
 * which reports back through this presenter's view. The recommended, top, refresh and paged loads
 * differ in the arguments sent and in how the reply is shown.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.channel.view2.ChannelListView;

import java.util.List;

public class ChannelPresenter2 extends BasePresenter<ChannelListView> {
    public ChannelPresenter2(ChannelListView channelListView) {
        super(channelListView);
    }

    /**
     * channelId must be a decimal integer string, or Integer.valueOf throws NumberFormatException
     * before any request. Only this load uses the six-argument getChannelList, with an extra 0.
     */
    public void loadRecommendChannels(String channelId, int recommendType) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getChannelList(Integer.valueOf(channelId).intValue(), 1, null, 0, recommendType, -1L), new ChannelInitObserver(this));
    }

    public void loadMoreChannels(String channelId, int recommendType) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getChannelList(Integer.valueOf(channelId).intValue(), 1, null, recommendType, -1L), new ChannelListObserver(this));
    }

    /**
     * Sends the same request as loadMoreChannels. Only the observer, which carries isRefresh,
     * differs.
     */
    public void refreshChannels(String channelId, boolean isRefresh, int recommendType) {
        subscribe(RetrofitManager.getInstance().getNewsApi().getChannelList(Integer.valueOf(channelId).intValue(), 1, null, recommendType, -1L),
                new ChannelRefreshObserver(this, isRefresh));
    }

    /**
     * Unlike the other loads, this sends 2 where they send 1, the boxed lastIndex where they send
     * null, and the caller's lastReleaseTime in place of -1.
     */
    public void loadPagedChannels(String channelId, long lastIndex, int recommendType, long lastReleaseTime) {
        // lastIndex is also handed to the observer, where -1 means the list is replaced
        // rather than appended to.
        subscribe(RetrofitManager.getInstance().getNewsApi().getChannelList(Integer.valueOf(channelId).intValue(), 2, Long.valueOf(lastIndex), recommendType, lastReleaseTime),
                new ChannelPagingObserver(this, lastIndex));
    }

    // True when the list holds nothing but a single pinned item.
    boolean isSingleTopChannel(List<ChannelListBean> channels) {
        return channels.size() == 1 && channels.get(0).getIs_top() == 1;
    }
}
