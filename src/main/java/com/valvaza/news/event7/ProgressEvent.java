/*
 * Carries an int position and a long timestamp; postProgress sets both, then posts the instance on
 * the default EventBus.
 */
package com.valvaza.news.event7;

import org.greenrobot.eventbus.EventBus;

public class ProgressEvent {

    private int position;
    private long timestamp;

    public void setPosition(int position) {
        this.position = position;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPosition() {
        return position;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Both setters run before post, so the posted event already holds both values.
     */
    public static void postProgress(int position, long timestamp) {
        ProgressEvent event = new ProgressEvent();
        event.setPosition(position);
        event.setTimestamp(timestamp);
        EventBus.getDefault().post(event);
    }

}
