/*
 * Carries a text message to EventBus subscribers; post wraps the string in a new event and sends
 * it on the default bus.
 */
package com.valvaza.news.event4;

import org.greenrobot.eventbus.EventBus;

public class MessageEvent {

    /**
     * Defaults to -1, and nothing in this class assigns it.
     */
    private int code = -1;

    private String message;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public static void post(String msg) {
        MessageEvent event = new MessageEvent();
        event.setMessage(msg);
        EventBus.getDefault().post(event);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
