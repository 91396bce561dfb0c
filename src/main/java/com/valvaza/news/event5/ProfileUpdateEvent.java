/*
 * post() sends a fresh, field-less instance to subscribers of this type on the default EventBus.
 */
package com.valvaza.news.event5;

import org.greenrobot.eventbus.EventBus;

public class ProfileUpdateEvent extends BaseEvent {
    public static void post() {
        ProfileUpdateEvent event = new ProfileUpdateEvent();
        EventBus.getDefault().post(event);
    }
}
