/*
 * Data-free event; the static post() publishes a fresh instance on the default EventBus.
 */
package com.valvaza.news.events;

import org.greenrobot.eventbus.EventBus;

public class ClearEvent {

    public static void post() {
        EventBus.getDefault().post(new ClearEvent());
    }

}
