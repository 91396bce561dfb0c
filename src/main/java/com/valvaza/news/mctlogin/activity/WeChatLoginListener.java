/*
 * Receives WeChat login callbacks. Success sets login origin 6 and calls the login activity's
 * third-party login with platform 6; only the error-message callback shows a failure toast, while
 * cancel and coded errors do nothing.
 */
package com.valvaza.news.mctlogin.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.ShareAndLoginManager;

class WeChatLoginListener implements ShareAndLoginManager.LoginListener {
    final WeChatLoginClick activity;

    WeChatLoginListener(WeChatLoginClick activity){
        this.activity=activity;
    }
    @Override
    public void onLoginSuccess(ShareAndLoginManager.LoginType loginType, String token, String userName, int userHead, String uid) {
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(6);
        // The argument order differs from this callback's: uid moves to the front, and the int
        // userHead is passed on as the fourth argument.
        activity.activity.loginThirdParty(uid, token, userName, userHead, 6);
    }

    @Override
    public void onLoginCancel(ShareAndLoginManager.LoginType loginType) {

    }

    @Override
    public void onLoginError(ShareAndLoginManager.LoginType loginType, int resultCode, int resultStatus) {

    }

    @Override
    public void onLoginErrorMessage(ShareAndLoginManager.LoginType loginType, int resultStatus, String message) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
