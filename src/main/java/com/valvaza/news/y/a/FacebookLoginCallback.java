/*
 * Handles the outcome of the Facebook login dialog. Success is logged and followed by a Graph
 * profile request whose result reaches the listener through FacebookGraphCallback. Errors are
 * logged and forwarded to onError, and a cancel is only logged, so the listener hears nothing.
 */
package com.valvaza.news.y.a;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

/**
 * Facebook授权回调接口
 */

final class FacebookLoginCallback implements FacebookCallback<LoginResult>{

    final FacebookLoginUtil.FacebookLoginListener listener;

    FacebookLoginCallback(FacebookLoginUtil.FacebookLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), true, "FacebookLoginUtil.loginForFacebook", "Facebook登录成功"));

        // 自动获取用户信息
        FacebookLoginUtil.fetchUserInfo(loginResult.getAccessToken(), this.listener);

    }

    @Override
    public void onCancel() {
        Log.d("TAG", "onCancel");

        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "FacebookLoginUtil.loginForFacebook", "onCancel"));

    }

    @Override
    public void onError(FacebookException e) {
        EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                System.currentTimeMillis(), false, "FacebookLoginUtil.loginForFacebook", e.getMessage()));

        this.listener.onError(e);

    }
}
