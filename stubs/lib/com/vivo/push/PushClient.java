/* Stand-in for the vivo push SDK (com.vivo.push), which no registry serves: only the members this app calls. Push is
 * not rebuilt: initialize does nothing, and actions report the SDK's "system not supported" state. */
package com.vivo.push;

import android.content.Context;

public class PushClient {

    /** State the SDK reports on a system without vivo push. */
    private static final int STATE_NOT_SUPPORTED = 101;
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public void setTopic(String topic, IPushActionListener listener) {
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }
}
