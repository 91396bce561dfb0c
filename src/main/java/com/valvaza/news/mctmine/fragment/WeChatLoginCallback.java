/*
 * Receives the WeChat login result for MineWeChatClickListener. Success sets login origin 6 and
 * calls loginThirdParty with member_id first, then both strings, the int and 6. Cancel and coded
 * errors do nothing, and only the error-message callback shows the failure toast.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.ShareAndLoginManager;

class WeChatLoginCallback implements ShareAndLoginManager.LoginListener {
    final MineWeChatClickListener parent;

    WeChatLoginCallback(MineWeChatClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoginSuccess(ShareAndLoginManager.LoginType type, String s, String s2, int i, String member_id) {
        BehaviourManager.getInstance().getLoginTracker().setLogin_org(6);
        // The argument order differs from the Twitter callback, which passes its first string
        // first and 8 last.
        parent.fragment.loginThirdParty(member_id, s, s2, i, 6);
    }

    @Override
    public void onLoginCancel(ShareAndLoginManager.LoginType type) {

    }

    @Override
    public void onLoginError(ShareAndLoginManager.LoginType type, int resultCode, int resultStatus) {

    }

    @Override
    public void onLoginErrorMessage(ShareAndLoginManager.LoginType type, int resultStatus, String errMsg) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
