package com.valvaza.news.event5;

import org.greenrobot.eventbus.EventBus;

/**
 * Posting a fresh LoginEvent reaches every subscriber registered on the default EventBus.
 */
public class LoginEvent extends BaseEvent {
    /**
     * Each call creates and posts a new instance; no state is carried.
     */
    public static void post() {
        LoginEvent loginEvent = new LoginEvent();
        EventBus.getDefault().post(loginEvent);
    }
}
