package com.valvaza.news.mctbase.behaviour;

import android.content.Context;

import com.wbtech.ums.UmsAgent;

/**
 * Counts named events (button taps, page views) in the analytics collector.
 */
public class BehaviourTracker {

    public static void onEvent(Context context, String eventName) {
        UmsAgent.onEvent(context, eventName, "", "", false);
    }

    public static void track(Context context, String eventName) {
        onEvent(context, eventName);
    }

    public static void trackEvent(Context context, String eventName) {
        onEvent(context, eventName);
    }

    public static void trackPage(Context context, String pageName) {
        onEvent(context, pageName);
    }

    public static String getChannelEventName(int channelId) {
        return "btn_channel_" + channelId;
    }

    public static void trackEvent(Context context, int channelId) {
        onEvent(context, getChannelEventName(channelId));
    }

    public static void recordChannelSelected(Context context, int channelId) {
        onEvent(context, getChannelEventName(channelId));
    }

    public static void recordChannelClick(Context context, int channelId) {
        onEvent(context, getChannelEventName(channelId));
    }
}
