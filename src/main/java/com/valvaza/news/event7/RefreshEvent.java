/*
 * Signal with no data; postRefresh posts a new instance on the default EventBus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class RefreshEvent {

  public static void postRefresh() {
    RefreshEvent event = new RefreshEvent();
    EventBus.getDefault().post(event);
  }

}
