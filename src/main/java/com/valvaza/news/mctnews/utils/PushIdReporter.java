/*
 * Uploads this device's push registration token to the main API. reportPushId uses PushUtil's
 * phone type to pick a stored token key and a provider code, and then sendPushId posts the member
 * id, device id, provider code, token and language tag as a JSON body. Nothing is sent when the
 * phone type matches no branch or the token is null or empty. The static lastPayload holds the
 * last JSON sent and is used to skip repeat sends.
 */
package com.valvaza.news.mctnews.utils;

import android.content.Context;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctutils.DeviceUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIdReporter {

    /**
     * Starts empty, so the first payload is always sent. It lives only in memory and resets when
     * the process restarts.
     */
    public static String lastPayload = "";

    public static void reportPushId(Context context) {

        int memberId = MemberInfo.getMemberId();
        String deviceId = DeviceUtils2.getDeviceId(context);

        // The tag starts as "zhHans" and becomes "kmKH" when the language type is anything other
        // than 1; a language type of 2 sends "kmKH".
        String tag = "zhHans";

        // Each phone type reads its own token key and sends its own provider code: "other" sends
        // 1, "google" 2, "HUAWEI" 3, "xiaomi" 4, "OPPO" 5 and "vivo" 6.
        if (PushUtil.getPhoneType(context).equals("other")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "registration_id");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,1,tag);
            }
        } else if (PushUtil.getPhoneType(context).equals("google")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "fire_base_registration_token");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,2,tag);
            }
        } else if (PushUtil.getPhoneType(context).equals("HUAWEI")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "huawei_push_registration_id");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,3,tag);
            }
        } else if (PushUtil.getPhoneType(context).equals("xiaomi")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "xiaomi_push_registration_id");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,4,tag);
            }
        } else if (PushUtil.getPhoneType(context).equals("OPPO")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "oppo_push_registration_id");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,5,tag);
            }
        } else if (PushUtil.getPhoneType(context).equals("vivo")) {
            String deviceToken = SharedPrefUtils.getNoClearString(context, "vivo_push_registration_id");
            if (deviceToken!=null && !deviceToken.equals("")){
                if (LanguageUtils.getLanguageType() != 1) {
                    tag = "kmKH";
                }
                sendPushId(memberId,deviceId,deviceToken,6,tag);
            }
        }
    }


    /**
     * Builds the payload with all five fields and posts it unless it matches the last payload
     * exactly.
     */
    public static void sendPushId(int memberId, String deviceId, String deviceToken, int pushType ,String tag) {
        try {
            JSONObject jo = new JSONObject();
            jo.put("memberId",memberId);
            jo.put("deviceId",deviceId);
            jo.put("pushType",pushType);
            jo.put("pushId",deviceToken);
            jo.put("tag",tag);
            // skip the request when the same payload was already sent
            if (lastPayload.equals(jo.toString())) {
                return;
            } else {
                // The payload is stored before the request goes out, so a request that fails is
                // not repeated with the same payload in this process.
                lastPayload = jo.toString();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jo.toString());
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where both consumers only log.
            RetrofitManager.getInstance()
                    .getMainApi()
                    .sendNotificationId(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationSuccessConsumer(),new NotificationErrorConsumer());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
