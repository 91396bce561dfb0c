/*
 * On click, starts LINE login through PhoneNumberUtils and then reports a click event. Unlike the
 * throttled login buttons, it posts the event after the login call.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.PhoneNumberUtils;

class LineLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LineLoginClickListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        PhoneNumberUtils.loginWithLine(this.activity);
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "我的", "line");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(this.activity);
    }
}
