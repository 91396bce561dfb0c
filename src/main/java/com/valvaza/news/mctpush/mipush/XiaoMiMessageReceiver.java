/*
 * Handles Xiaomi push callbacks. A notification click parses the string extras into typed push
 * fields, reports the push id when one is present, and relaunches those fields through
 * XiaoMiPushMessageActivity, which picks the destination by app state. A successful registration
 * stores the registration id and triggers its report. Pass-through messages only record their
 * topic or alias, and the remaining callbacks defer to the SDK base class.
 */
package com.valvaza.news.mctpush.mipush;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.utils.PushIdReporter;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaoMiMessageReceiver extends PushMessageReceiver {

    /**
     * Per-instance state set by the callbacks below: mRegId on successful registration, mTopic or
     * mAlias on pass-through messages; the other fields are not written in this class.
     */
    private String mRegId;
    private String mTopic;
    private String mAlias;
    private String mAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        super.onReceivePassThroughMessage(context, message);
        // Topic takes precedence, and the alias is recorded only when the topic is empty.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        }
        Message.obtain();
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        super.onNotificationMessageClicked(context, message);

        // Every numeric extra uses the same guard: a null or empty string gives 0, otherwise the
        // string is parsed, so a value such as "abc" throws NumberFormatException out of the
        // callback.
        int nativeRedirect = message.getExtra().get("native_redirect") != null && !message.getExtra().get("native_redirect").equals("") ? Integer.valueOf(message.getExtra().get("native_redirect")) : 0;
        String url = (String) message.getExtra().get("link");
        int pageType = message.getExtra().get("page_type") != null && !message.getExtra().get("page_type").equals("") ? Integer.valueOf(message.getExtra().get("page_type")) : 0;
        int newsType = message.getExtra().get("news_type") != null && !message.getExtra().get("news_type").equals("") ? Integer.valueOf(message.getExtra().get("news_type")) : 0;
        long newsId = message.getExtra().get("news_id") != null && !message.getExtra().get("news_id").equals("") ? Long.valueOf(message.getExtra().get("news_id")) : 0;
        // open_method is parsed but its value is not used here
        if (message.getExtra().get("open_method") != null && !message.getExtra().get("open_method").equals("")) {
            Integer.valueOf(message.getExtra().get("open_method"));
        }
        String thumb = message.getExtra().get("thumb");
        String title = message.getTitle();
        String content = message.getDescription();
        String pushId = "";
        // Touch reporting and the behaviour post run only for a non-empty id; without one pushId
        // stays empty and navigation still proceeds.
        if (message.getExtra().get("id") != null && !message.getExtra().get("id").equals("")) {
            pushId = message.getExtra().get("id");
            PushUtil.doTouchPush(pushId, ApiConfig.uuid);
            BehaviourManager.getInstance().getBehaviour().initData(6, "推送", pushId);
            BehaviourManager.getInstance().getBehaviour().postBehaviour(context);
        }
        Intent intent = PushUtil.initIntentData(nativeRedirect, url, pageType, newsType, newsId, thumb, title, content);
        // A receiver's context is not an Activity, and Android requires NEW_TASK to start an
        // activity from such a context; CLEAR_TOP removes activities sitting above an existing
        // instance of the target in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(context, XiaoMiPushMessageActivity.class);
        context.startActivity(intent);
        BehaviourTracker.onEvent(context, "btn_push_message");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onReceiveRegisterResult(context, miPushCommandMessage);
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        // The first command argument carries the registration id; it is null when the argument
        // list is null or empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String logInfo = "";
        if ("register".equals(command)) {
            // A result code of 0 marks success, and failed registrations store and report nothing.
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
                logInfo = "xiaomi push id:" + mRegId;
                Log.d("XiaoMiMessageReceiver", logInfo);
                // The id is saved before PushIdReporter.reportPushId is called, which is given
                // only the context and not the id itself.
                SharedPrefUtils.saveNoClearString(context, "xiaomi_push_registration_id", mRegId);
                PushIdReporter.reportPushId(context);
            }
        }
    }

}
