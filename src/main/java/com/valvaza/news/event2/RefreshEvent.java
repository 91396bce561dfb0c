/*
 * Field-less signal event; postRefresh posts a new instance on the default EventBus.
 */
package com.valvaza.news.event2;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

    public static void postRefresh(){
        EventBus.getDefault().post(new RefreshEvent());
    }
}
