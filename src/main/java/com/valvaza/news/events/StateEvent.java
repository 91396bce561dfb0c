/*
 * Event carrying an enabled flag and a count, built and published in one step by the static
 * post(enabled, count) on the default EventBus; subscribers read the flag through getEnabled.
 */
package com.valvaza.news.events;

import org.greenrobot.eventbus.EventBus;

public class StateEvent {

    private boolean enabled;
    private int count;

    public StateEvent(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public static void post(boolean enabled, int count) {
        EventBus.getDefault().post(new StateEvent(enabled, count));
    }

    public boolean getEnabled() {
        return enabled;
    }
}
