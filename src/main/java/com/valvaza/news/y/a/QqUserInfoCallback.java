/*
 * Receives the QQ profile response and completes the login. It sets the is_qq_login preference,
 * then passes the saved openId together with the nickname, figureurl_qq avatar and gender strings
 * to onSuccess. When parsing fails, the preference is written back to false, the failure is logged
 * and onError receives a UiError built from the exception message. SDK errors are logged and
 * forwarded, and a cancel is only logged.
 */
package com.valvaza.news.y.a;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户回调
 */

final class QqUserInfoCallback implements IUiListener {

    /**
     * Used only to write the login preference.
     */
    final Context context;
    final QqLoginUtil.QqLoginListener listener;
    /**
     * Carried over from the login response, because the profile JSON is not read for an id.
     */
    final String openId;

    QqUserInfoCallback(Context context, QqLoginUtil.QqLoginListener listener, String openId) {
        this.context = context;
        this.listener = listener;
        this.openId = openId;
    }

    @Override
    public void onComplete(Object o) {

        try {
            // The flag is saved before parsing and cleared again when the profile JSON below
            // fails to parse.
            SharedPrefUtils.saveUserBoolean(this.context,"is_qq_login",true);
            JSONObject jsonObject = (JSONObject) o;

            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                    System.currentTimeMillis(), true, "QQLoginUtil.getQQUserInfo", "onComplete解析json成功"));

            // Gender is passed as the raw string from QQ, not mapped to a number as in the
            // Facebook flow.
            this.listener.onSuccess(
                    openId,
                    jsonObject.getString("nickname"),
                    jsonObject.getString("figureurl_qq"),
                    jsonObject.getString("gender"));

        } catch (JSONException e) {
            // A missing nickname, figureurl_qq or gender ends up here: it is logged and passed on
            // to the listener as an error.
            e.printStackTrace();
            SharedPrefUtils.saveUserBoolean(this.context,"is_qq_login",false);

            EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                    System.currentTimeMillis(), false, "QQLoginUtil.getQQUserInfo", "onComplete解析json出错"));

            this.listener.onError(new UiError(e.getMessage()));

        }


    }

    @Override
    public void onCancel() {
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "QQLoginUtil.getQQUserInfo", "cancel"));
    }

    @Override
    public void onError(UiError uiError) {
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "QQLoginUtil.getQQUserInfo", uiError.errorMessage));

        // Forwarded unchanged after logging; the preference is not touched on this path.
        this.listener.onError(uiError);

    }
}
