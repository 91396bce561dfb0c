/*
 * Receives the Twitter login result from ThirdPartyLoginHelper. On success it sets login origin 3
 * and forwards uid, token and user name with gender 0 and platform 8; errors only show a failure
 * toast.
 */
package com.valvaza.news.mctlogin.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.ThirdPartyLoginHelper;

import org.jetbrains.annotations.NotNull;

class ThirdPartyLoginCallback implements ThirdPartyLoginHelper.TwitterLoginListener {
    final TwitterLoginClickListener activity;

    ThirdPartyLoginCallback(TwitterLoginClickListener activity){
        this.activity=activity;
    }

    @Override
    public void onLoginSuccess(@NotNull String uid, @NotNull String token, String userName, String userHead) {
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(3);
        // userHead is not passed on; the fourth argument here is always 0.
        activity.activity.loginThirdParty(uid, token, userName, 0, 8);
    }

    @Override
    public void onError(@NotNull Exception exception) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
