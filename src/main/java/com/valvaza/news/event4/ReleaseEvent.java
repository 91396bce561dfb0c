/*
 * Posts an int position to EventBus subscribers and records the same value as an analytics entry.
 */
package com.valvaza.news.event4;

import app.event.EventTracker;

import org.greenrobot.eventbus.EventBus;

public class ReleaseEvent {
    /**
     * Stays -1 unless setValue is called; postRelease always sets it.
     */
    private int value = -1;

    public static void postRelease(int pos) {
        ReleaseEvent event = new ReleaseEvent();
        event.setValue(pos);
        EventBus.getDefault().post(event);
        // Runs after the bus post, logging the boxed position under the name release_event.
        EventTracker.AnalyticsLogger.log("release_event", Integer.valueOf(pos));
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
