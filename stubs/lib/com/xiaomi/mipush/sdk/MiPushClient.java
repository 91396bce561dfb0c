/* Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves: only the members this app
 * calls. Push is not rebuilt: registering and subscribing do nothing, so no register result ever arrives. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
    }

    public static void subscribe(Context context, String topic, String category) {
    }
}
