/*
 * Publishes a field-less UpdateEvent on the default EventBus as a bare signal.
 */
package com.valvaza.news.event6;

import org.greenrobot.eventbus.EventBus;

public class UpdateEvent {
    public static void post() {
        UpdateEvent event = new UpdateEvent();
        EventBus.getDefault().post(event);
    }
}
