/*
 * Receives the result of a Facebook login started by FacebookLoginClickListener. A success is
 * handed to the mine fragment's third-party login; an error shows a failure toast.
 */
package com.valvaza.news.mctmine.fragment;

import com.facebook.FacebookException;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.a.FacebookLoginUtil;

class FacebookLoginCallback implements FacebookLoginUtil.FacebookLoginListener {
    final FacebookLoginClickListener outer;

    FacebookLoginCallback(FacebookLoginClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String id, String token, String loginId, int sex, int fb) {
        // Login origin 1 is set on the login behaviour before the fragment call.
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(1);
        // The fb argument is not passed on; the constant 5 goes last instead.
        outer.fragment.loginThirdParty(id, token, loginId, sex, 5);
    }

    @Override
    public void onError(FacebookException error) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
