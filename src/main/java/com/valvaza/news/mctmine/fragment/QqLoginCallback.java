/*
 * Receives the result of a QQ login. A success is forwarded to the mine fragment's third-party
 * login; an error shows a failure toast.
 */
package com.valvaza.news.mctmine.fragment;

import com.tencent.tauth.UiError;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.y.a.QqLoginUtil;

class QqLoginCallback implements QqLoginUtil.QqLoginListener {
    final QqLoginClickListener outer;

    QqLoginCallback(QqLoginClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String id, String token, String name, String headUrl) {
        // Login origin 5 is recorded, and 7 goes last to loginThirdParty; the head image URL is
        // not passed on.
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(5);
        outer.fragment.loginThirdParty(id, token, name, 7);
    }

    @Override
    public void onError(UiError error) {
        AppUtils.showToastStringRes(R.string.thire_party_login_fail);
    }
}
