/*
 * Carries one int index; postIndex sets it and posts the event on the default EventBus, where
 * subscribers read it with getIndex.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class IndexEvent {

  private int index;

  public static void postIndex(int index) {
    IndexEvent event = new IndexEvent();
    event.setIndex(index);
    EventBus.getDefault().post(event);
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }
}
