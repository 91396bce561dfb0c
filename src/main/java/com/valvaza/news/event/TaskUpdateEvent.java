package com.valvaza.news.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The task center is being opened; screens waiting on it close.
 */
public class TaskUpdateEvent {

    public static void postUpdate() {
        EventBus.getDefault().post(new TaskUpdateEvent());
    }
}
