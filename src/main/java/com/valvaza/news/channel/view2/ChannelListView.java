/*
 * Callbacks through which ChannelPresenter2's observers show channel results: first, later and
 * refreshed pages, top and recommended channels, empty, ended and error states, and the loading
 * indicator.
 */
package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.List;

public interface ChannelListView extends BaseView {
    void appendChannels(List<ChannelListBean> list);

    void setHasMore(boolean hasMore);

    void showEmptyChannels();

    void replaceChannels(List<ChannelListBean> list);

    void showChannels(List<ChannelListBean> list);

    /**
     * ChannelRefreshObserver passes -1 when no list is shown.
     */
    void showChannelCount(int count);

    void showRefreshedChannels(List<ChannelListBean> list);

    void showChannelsEnd();

    void showTopChannels(List<ChannelListBean> list);

    void showChannelLoadError();

    void showEmptyFeed();

    void showRecommendedChannels(List<ChannelListBean> list);

    void hideChannelLoading();
}
