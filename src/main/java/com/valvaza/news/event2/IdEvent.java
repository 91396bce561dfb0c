/*
 * Carries a single long id over the default EventBus. postId builds the event, stores the id and
 * posts it in one call, so callers never handle the instance themselves.
 */
package com.valvaza.news.event2;

import org.greenrobot.eventbus.EventBus;

public class IdEvent{

    private long targetId ;

    public static void postId(long targetId){
        IdEvent idEvent = new IdEvent();
        idEvent.setTargetId(targetId);
        EventBus.getDefault().post(idEvent);
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getTargetId() {
        return targetId;
    }
}
