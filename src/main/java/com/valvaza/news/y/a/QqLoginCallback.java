/*
 * Handles the QQ login result. On completion it stores the openid and the access token with its
 * expiry on QqLoginUtil's shared Tencent instance, then requests the user profile, which reaches
 * the listener through QqUserInfoCallback. JSON parse failures and SDK errors are logged and sent
 * to the listener's onError; a cancel is only logged.
 */
package com.valvaza.news.y.a;

import android.app.Activity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调
 */

final class QqLoginCallback implements IUiListener {

    final Activity activity;
    final QqLoginUtil.QqLoginListener listener;

    QqLoginCallback(Activity activity, QqLoginUtil.QqLoginListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onComplete(Object o) {
        try {
            // getString throws JSONException when openid, access_token or expires_in is missing,
            // which sends control to the catch.
            JSONObject jsonObject = (JSONObject) o;

            // The token must be set before fetchQqUserInfo, because that call builds UserInfo from
            // tencent.getQQToken().
            QqLoginUtil.tencent.setOpenId(jsonObject.getString("openid"));
            QqLoginUtil.tencent.setAccessToken(jsonObject.getString("access_token"), jsonObject.getString("expires_in"));

            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                    System.currentTimeMillis(), true, "QQLoginUtil.loginForQQ", "onComplete解析json成功"));

            //自动获取用户信息
            QqLoginUtil.fetchQqUserInfo(activity,listener,jsonObject.getString("openid"));

        } catch (JSONException e) {
            // A parse failure is logged and passed on to the listener as an error.
            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                    System.currentTimeMillis(), false, "QQLoginUtil.loginForQQ", "onComplete解析json出错"));
            e.printStackTrace();
            // The exception message is wrapped in a UiError, so the listener always receives a
            // single error type.
            this.listener.onError(new UiError(e.getMessage()));
        }
    }

    @Override
    public void onCancel() {
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "QQLoginUtil.loginForQQ", "cancel"));
    }

    @Override
    public void onError(UiError uiError) {

        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "QQLoginUtil.loginForQQ", uiError.errorMessage));

        this.listener.onError(uiError);

    }


}
