/*
 * Carries an int position and a long timestamp to EventBus subscribers; postProgress sets both and
 * posts the event on the default bus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class PositionTimeEvent {

    private int position;
    private long timestamp;

    /**
     * ProgressEvent has the same fields and method name, but EventBus routes by class, so only
     * subscribers that take PositionTimeEvent receive this one.
     */
    public static void postProgress(int position, long timestamp) {
        PositionTimeEvent event = new PositionTimeEvent();
        event.setTimestamp(timestamp);
        event.setPosition(position);
        EventBus.getDefault().post(event);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
