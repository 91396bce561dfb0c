/*
 * Signal with no data; postUpdate posts a new instance on the default EventBus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class UpdateEvent {

  public static void postUpdate(){
    UpdateEvent event = new UpdateEvent();
    EventBus.getDefault().post(event);
  }
}
