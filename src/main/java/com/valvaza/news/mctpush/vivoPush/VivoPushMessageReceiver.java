/*
 * Handles vivo push callbacks. A notification click parses the params map into the push fields,
 * routes them through ActivityNavigator with open_method fixed at 1, and then logs a click event.
 * A new registration id is stored in shared preferences.
 */
package com.valvaza.news.mctpush.vivoPush;

import android.app.Activity;
import android.content.Context;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

public class VivoPushMessageReceiver extends OpenClientPushMessageReceiver {

    /**
     * These fields are only overwritten when a param is present, so on a reused receiver instance
     * a missing numeric param keeps the previous click's value instead of resetting to 0.
     */
    private int nativeRedirect = 0;
    private String url = "";
    private int pageType = 0;
    private int newsType = 0;
    private long newsId = 0;
    private String thumb = "";
    private String title = "";
    private String content = "";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        title = msg.getTitle();
        content = msg.getContent();
        Map<String, String> params = msg.getParams();
            // Numeric params are parsed only when non-null and non-empty; link and thumb are
            // copied as they are, so absent ones become null.
            if (params.get("native_redirect") != null && !params.get("native_redirect").equals("")) {
                nativeRedirect = Integer.valueOf(params.get("native_redirect"));
            }
            url = params.get("link");
            if (params.get("page_type") != null && !params.get("page_type").equals("")) {
                pageType = Integer.valueOf(params.get("page_type"));
            }
            if (params.get("news_type") != null && !params.get("news_type").equals("")) {
                newsType = Integer.valueOf(params.get("news_type"));
            }
            if (params.get("news_id") != null && !params.get("news_id").equals("")) {
                newsId = Long.valueOf(params.get("news_id"));
            }
            thumb = params.get("thumb");

            ActivityNavigator.navigate((Activity)context, nativeRedirect, url, pageType, 1, newsType, newsId, title, title, content, thumb, false);
            BehaviourTracker.onEvent(context, "btn_push_message");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // The id is stored unchanged, and nothing is reported here, unlike the Xiaomi registration
        // path.
        SharedPrefUtils.saveNoClearString(context, "vivo_push_registration_id", regId);
    }
}
