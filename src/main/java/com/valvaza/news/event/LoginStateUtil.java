package com.valvaza.news.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted after a login that changes what the news home shows: the channel list is reloaded.
 */
public class LoginStateUtil {

    public static void reset() {
        EventBus.getDefault().post(new LoginStateUtil());
    }
}
