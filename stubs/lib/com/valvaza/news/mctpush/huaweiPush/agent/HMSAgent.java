/* Stand-in for the Huawei HMS push agent (HMSAgent, com.valvaza.news.mctpush.huaweiPush.agent), vendor code that is
 * missing from the checkout and that no registry serves: only the members this app calls. Push is not rebuilt: init
 * does nothing, and connecting or asking for a token reports that the HMS core service is missing. */
package com.valvaza.news.mctpush.huaweiPush.agent;

import android.app.Activity;
import android.app.Application;

import com.valvaza.news.mctpush.huaweiPush.agent.common.handler.ConnectHandler;
import com.valvaza.news.mctpush.huaweiPush.agent.push.handler.GetTokenHandler;

public final class HMSAgent {

    /** HMS result code: the HMS core service is missing on the device. */
    static final int SERVICE_MISSING = 1;

    private HMSAgent() {
    }

    public static boolean init(Application app) {
        return true;
    }

    public static void connect(Activity activity, ConnectHandler callback) {
        callback.onConnect(SERVICE_MISSING);
    }

    public static final class Push {
        private Push() {
        }

        public static void getToken(GetTokenHandler handler) {
            handler.onResult(SERVICE_MISSING);
        }
    }
}
