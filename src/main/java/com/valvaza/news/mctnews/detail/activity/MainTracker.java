package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the main screen's events to the action log, one JSON line each with its time.
 */
final class MainTracker {

    private MainTracker() {
    }

    static void trackAppLaunch() {
        log("main_app_launch", null, null);
    }

    static void trackMainCreated() {
        log("main_created", null, null);
    }

    static void trackHomeVisible() {
        log("main_home_visible", null, null);
    }

    static void trackNewsListShown() {
        log("main_news_list_shown", null, null);
    }

    static void trackNotificationDisabled() {
        log("main_notification_disabled", null, null);
    }

    static void trackRedPacketState(boolean active) {
        log("main_red_packet_state", "active", active);
    }

    static void trackLogoutState(boolean loggedIn, boolean refreshPending) {
        log("main_logout", "logged_in", loggedIn + "," + refreshPending);
    }

    private static void log(String name, String key, Object value) {
        try {
            JSONObject event = new JSONObject();
            event.put("event", name);
            event.put("time", System.currentTimeMillis());
            if (key != null) {
                event.put(key, value);
            }
            EventLogger.INSTANCE.log(event.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
