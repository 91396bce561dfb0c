/*
 * Signal with no data; postReload posts a new instance on the default EventBus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class ReloadEvent {

  public static void postReload() {
    ReloadEvent event = new ReloadEvent();
    EventBus.getDefault().post(event);
  }

}
