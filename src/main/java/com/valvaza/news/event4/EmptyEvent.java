/*
 * Posts a new, field-less EmptyEvent on the default greenrobot EventBus.
 */
package com.valvaza.news.event4;

import org.greenrobot.eventbus.EventBus;

public class EmptyEvent {

    public static void post() {
        EmptyEvent event = new EmptyEvent();
        EventBus.getDefault().post(event);
    }

}
