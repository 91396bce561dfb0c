package com.valvaza.news.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the news list of a channel to reload when its cache has expired.
 */
public class ExpireRefreshEvent {
    public static final ExpireRefreshEvent instance = new ExpireRefreshEvent();

    private String channelId;

    public void refresh(String channelId) {
        this.channelId = channelId;
        EventBus.getDefault().post(this);
    }

    public String getChannelId() {
        return channelId;
    }
}
