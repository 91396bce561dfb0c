/*
 * Posts a new, field-less SyncEvent on the default greenrobot EventBus.
 */
package com.valvaza.news.event4;

import org.greenrobot.eventbus.EventBus;

public class SyncEvent {

    public static void post() {
        SyncEvent event = new SyncEvent();
        EventBus.getDefault().post(event);
    }


}
