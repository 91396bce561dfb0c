/* Stand-in for the OPPO (ColorOS) push SDK (com.coloros.mcssdk), which no registry serves: only the members this app
 * calls. Push is not rebuilt: the device reports no push support, and registering does nothing. */
package com.coloros.mcssdk;

import android.content.Context;

import com.coloros.mcssdk.callback.PushAdapter;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
    }
}
