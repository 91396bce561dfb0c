/*
 * Posts a new, field-less ResetEvent on the default greenrobot EventBus.
 */
package com.valvaza.news.event4;

import org.greenrobot.eventbus.EventBus;

public class ResetEvent {

    public static void post() {
        ResetEvent event = new ResetEvent();
        EventBus.getDefault().post(event);
    }

}
