/*
 * Carries an enabled flag and a position over the default EventBus. post builds a new event, sets
 * both fields and publishes it, so each call gives subscribers a fresh instance.
 */
package com.valvaza.news.event6;

import org.greenrobot.eventbus.EventBus;

public class StateEvent {
    /**
     * Stays -1 only on an event built by hand without calling setPosition.
     */
    private long position = -1;
    private boolean enabled;

    public long getPosition() {
        return position;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static void post(boolean enabled, long position) {
        StateEvent event = new StateEvent();
        event.setPosition(position);
        event.setEnabled(enabled);
        EventBus.getDefault().post(event);
    }
}
