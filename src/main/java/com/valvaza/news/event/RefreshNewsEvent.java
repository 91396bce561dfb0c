package com.valvaza.news.event;

/**
 * Asks the list of a channel to refresh.
 */
public class RefreshNewsEvent {
    private final String channelId;
    private boolean forceRefresh;

    public RefreshNewsEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }
}
