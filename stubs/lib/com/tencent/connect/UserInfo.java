/* Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: only the members
 * this app calls. The QQ user-profile request is not rebuilt: it reports an error through the listener the app
 * passes. */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError("QQ is not available"));
    }
}
