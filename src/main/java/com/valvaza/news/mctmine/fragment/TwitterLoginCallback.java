/*
 * Receives the Twitter login result for MineTwitterClickListener and acts on its fragment. Success
 * sets login origin 3 and passes the first three strings to loginThirdParty along with 0 and 8;
 * failure shows a toast. Both paths hide the loading dialog.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.ThirdPartyLoginHelper;

import org.jetbrains.annotations.NotNull;

class TwitterLoginCallback implements ThirdPartyLoginHelper.TwitterLoginListener {
    final MineTwitterClickListener parent;

    TwitterLoginCallback(MineTwitterClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLoginSuccess(@NotNull String s, @NotNull String s2, String s3, String s4) {
        BehaviourManager.getInstance().getLoginTracker().setLogin_org(3);
        parent.fragment.loginThirdParty(s, s2, s3, 0, 8);
        parent.fragment.hideLoading2();
    }

    @Override
    public void onError(@NotNull Exception e) {
        parent.fragment.hideLoading2();
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
