package com.valvaza.news.event;

import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.List;

/**
 * The channel editor closed: the member's channels, the channel to select and whether the
 * channels changed and must be reloaded.
 */
public class ChannelChangeEvent {
    private final int selectPosition;
    private final boolean needRefresh;
    private final List<ChannelBean> channelList;

    public ChannelChangeEvent(int selectPosition, boolean needRefresh, List<ChannelBean> channelList) {
        this.selectPosition = selectPosition;
        this.needRefresh = needRefresh;
        this.channelList = channelList;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }
}
