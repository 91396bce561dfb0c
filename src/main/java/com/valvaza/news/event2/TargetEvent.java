/*
 * Event carrying a target id and a count. postTarget sets both and posts the event on the default
 * EventBus.
 */
package com.valvaza.news.event2;

import org.greenrobot.eventbus.EventBus;

public class TargetEvent{

    /**
     * Defaults to -1, so an event built without calling setTargetId reads -1 instead of 0.
     */
    private long targetId = -1;
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public long getTargetId() {
        return targetId;
    }
    public int getCount() {
        return count;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public static void postTarget(long targetId, int count){
        TargetEvent targetEvent = new TargetEvent();
        targetEvent.setCount(count);
        targetEvent.setTargetId(targetId);
        EventBus.getDefault().post(targetEvent);
    }
}
