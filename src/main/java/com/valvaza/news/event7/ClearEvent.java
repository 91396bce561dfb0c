/*
 * Signal with no data; postClear posts a new instance on the default EventBus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class ClearEvent {

  public static void postClear(){
    ClearEvent event = new ClearEvent();
    EventBus.getDefault().post(event);
  }
}
