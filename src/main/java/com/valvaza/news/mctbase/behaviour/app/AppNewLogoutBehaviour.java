package com.valvaza.news.mctbase.behaviour.app;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

/**
 * The app going to the background: posted then with the time it last woke.
 */
public class AppNewLogoutBehaviour extends BaseBehaviour {
    private long background_datetime;
    private long wake_datetime;

    public long getBackground_datetime() {
        return background_datetime;
    }

    public void setBackground_datetime(long background_datetime) {
        this.background_datetime = background_datetime;
    }

    public long getWake_datetime() {
        return wake_datetime;
    }

    public void setWake_datetime(long wake_datetime) {
        this.wake_datetime = wake_datetime;
    }

    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return "app_logout";
    }
}
