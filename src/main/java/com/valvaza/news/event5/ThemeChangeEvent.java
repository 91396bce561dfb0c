/*
 * post() sends a fresh, field-less instance to subscribers of this type on the default EventBus.
 */
package com.valvaza.news.event5;

import org.greenrobot.eventbus.EventBus;

public class ThemeChangeEvent extends BaseEvent {
    public static void post() {
        ThemeChangeEvent event = new ThemeChangeEvent();
        EventBus.getDefault().post(event);
    }
}
