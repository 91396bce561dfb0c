/* Stand-in for the Cobub Razor UMS analytics SDK (com.wbtech.ums), which no registry serves: only the members this
 * app calls. Analytics is not rebuilt: events are not uploaded anywhere, only logged when UmsConstants.DebugEnabled
 * is set. */
package com.wbtech.ums;

import android.content.Context;
import android.util.Log;

public class UmsAgent {

    private static final String TAG = "UmsAgent";

    public static void onEvent(Context context, String eventId, String label, String acc, boolean sendNow) {
        if (UmsConstants.DebugEnabled) {
            Log.d(TAG, "event " + eventId + ": " + label);
        }
    }

    public static void syncOnEvent(Context context, String eventId, String label, String acc, boolean sendNow,
                                   String key) {
        if (UmsConstants.DebugEnabled) {
            Log.d(TAG, "event " + eventId + " (" + key + "): " + label);
        }
    }
}
