/* Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: only the members this app calls. Push is
 * not rebuilt: init does nothing, there is no registration id (empty string), tags and alias go nowhere; only the
 * stopped/resumed state is kept in memory. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static volatile boolean stopped;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
