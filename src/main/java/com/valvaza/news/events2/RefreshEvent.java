/*
 * Posts a new fieldless instance of itself to the default EventBus instance.
 */
package com.valvaza.news.events2;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

    public static void postRefresh() {
        RefreshEvent event = new RefreshEvent();
        EventBus.getDefault().post(event);
    }

}
