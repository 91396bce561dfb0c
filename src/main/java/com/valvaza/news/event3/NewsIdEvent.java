/*
 * Wraps a news id in an event object; the static post method builds one and sends it on the
 * default EventBus to any subscribers.
 */
package com.valvaza.news.event3;

import org.greenrobot.eventbus.EventBus;

public class NewsIdEvent {

    private long newsId;

    public NewsIdEvent(long id) {
        this.newsId = id;
    }

    public long getNewsId() {
        return newsId;
    }

    public static void post(long newsId) {
        EventBus.getDefault().post(new NewsIdEvent(newsId));
    }
}
