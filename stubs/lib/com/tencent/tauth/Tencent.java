/* Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: only the members
 * this app calls. Sign-in and sharing through QQ are not rebuilt: each call reports an error through the listener
 * the app passes; the token the app sets is kept in memory. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** Error code the SDK reports when QQ cannot be reached. */
    static final int ERROR_UNAVAILABLE = -6;

    private final QQToken token = new QQToken();

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    static UiError unavailable() {
        return new UiError("QQ is not available");
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(unavailable());
        return ERROR_UNAVAILABLE;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(unavailable());
    }

    /** No QQ screen was started, so no result belongs to QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
