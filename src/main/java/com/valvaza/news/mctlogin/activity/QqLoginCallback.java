/*
 * Receives the QQ login result. On success it sets login origin 5, turns the userHead string into
 * a gender code and calls third-party login with platform 7; errors only show a toast.
 */
package com.valvaza.news.mctlogin.activity;

import com.tencent.tauth.UiError;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.a.QqLoginUtil;

class QqLoginCallback implements QqLoginUtil.QqLoginListener {
    final QqLoginClick activity;

    QqLoginCallback(QqLoginClick activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String uid, String token, String userName, String userHead) {
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(5);
        // Default 0 covers any value other than the two literals below, including an empty string;
        // the two literals give 1 and 2.
        int gender = 0;
        if (userHead.equals("男")) {
            gender = 1;
        } else if (userHead.equals("女")) {
            gender = 2;
        }
        activity.activity.loginThirdParty(uid, token, userName, gender, 7);
    }

    @Override
    public void onError(UiError uiError) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
