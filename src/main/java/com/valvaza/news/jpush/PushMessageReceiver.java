/*
 * Receives JPush broadcast intents and acts according to the action string. It stores and reports
 * the registration id and increments the app badge when a notification arrives. When a
 * notification is opened, it parses the JSON extras, reports the touch, and starts
 * JPushMessageActivity with the extracted fields. The other handled actions are only logged, and
 * unknown actions get a debug log. The whole body is in one try block, so any exception, such as
 * from a null bundle, is printed and the broadcast is dropped.
 */
package com.valvaza.news.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.valvaza.news.badge.BadgeUtils;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.utils.PushIdReporter;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctpush.jPush.JPushMessageActivity;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class PushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // The id is stored under registration_id with saveNoClearString before
                // reportPushId is called, so the new value is already in preferences when the
                // report runs.
                SharedPrefUtils.saveNoClearString(context, "registration_id", regId);
                // 上传pushId数据
                PushIdReporter.reportPushId(context);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The notification id is only logged and is not used for anything else.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                // Each delivered notification increments the badge once; nothing in this receiver
                // decrements it.
                BadgeUtils.incrementBadge(context);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                String extrasJson = bundle.getString("cn.jpush.android.EXTRA");
                // With no extras there is nothing to open, so the method returns without
                // reporting, tracking or starting an activity.
                if (TextUtils.isEmpty(extrasJson)) return;
                Log.d("TAG", "extra=========================" + extrasJson);
                // Gson throws on malformed JSON; the outer catch prints the error and no activity
                // is opened.
                JPushMessage jpushMessage = new Gson().fromJson(extrasJson, JPushMessage.class);

                int native_redirect = jpushMessage.getNative_redirect();
                String link = jpushMessage.getLink();
                int page_type = jpushMessage.getPage_type();
                int news_type = jpushMessage.getNews_type();
                long news_id = (int) jpushMessage.getNews_id();
                String title = jpushMessage.getTitle();
                String content = jpushMessage.getContent();
                String thumb = jpushMessage.getThumb();
                String push_id = jpushMessage.getId();

                // The touch report and the behaviour record with type 6 happen only when the
                // message carries a non-empty id. The activity still opens when there is no id.
                if (!TextUtils.isEmpty(push_id)) {
                    PushUtil.doTouchPush(push_id, ApiConfig.uuid);
                    BehaviourManager.getInstance().getBehaviour().initData(6, "推送", push_id);
                    BehaviourManager.getInstance().getBehaviour().postBehaviour(context);
                }

                // 拼装 Intent
                Intent messageIntent = PushUtil.initIntentData(native_redirect, link, page_type, news_type, news_id, thumb, title, content);
                // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
                // brings an existing instance forward and finishes the activities above it in the
                // task.
                messageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Fixes the target component to JPushMessageActivity, whatever fields were passed
                // to initIntentData.
                messageIntent.setClass(context, JPushMessageActivity.class);
                context.startActivity(messageIntent);
                // 记录行为轨迹
                BehaviourTracker.onEvent(context, "btn_push_message");

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }
}
