/*
 * Carries one boolean to EventBus subscribers; postEnabled creates an instance, sets the flag and
 * posts it on the default bus in one call.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class EnabledEvent {

  private boolean enabled;

  public boolean getEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Subscribers receive this instance and read the flag through getEnabled.
   */
  public static void postEnabled(boolean enabled){
    EnabledEvent event = new EnabledEvent();
    event.setEnabled(enabled);
    EventBus.getDefault().post(event);
  }

}
