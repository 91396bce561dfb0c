/*
 * Receives the Facebook login result. On success it sets login origin 1 and passes the account
 * data to the login activity's third-party login; on error it only shows a failure toast.
 */
package com.valvaza.news.mctlogin.activity;

import com.facebook.FacebookException;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.a.FacebookLoginUtil;

class FacebookLoginCallback implements FacebookLoginUtil.FacebookLoginListener {
    final FacebookLoginClick activity;

    FacebookLoginCallback(FacebookLoginClick activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String uid, String token, String userName, int userHead, int platFrom) {
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(1);
        // Reaches the login activity through the click listener's field and forwards userHead and
        // platFrom unchanged.
        activity.activity.loginThirdParty(uid, token, userName, userHead, platFrom);
    }

    @Override
    public void onError(FacebookException error) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
