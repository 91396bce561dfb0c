/*
 * Marker event with no fields; the static post() builds one and publishes it on the default
 * EventBus.
 */
package com.valvaza.news.events;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

    public static void post() {
        RefreshEvent event = new RefreshEvent();
        EventBus.getDefault().post(event);
    }

}
