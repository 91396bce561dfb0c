/*
 * On click, reports a Twitter click event and asks the login activity's thirdPartyHelper to log
 * in, with a callback that routes the result back to that activity; this click is not throttled.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class TwitterLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    TwitterLoginClickListener(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "我的", "twitter");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(this.activity);
        activity.thirdPartyHelper.login(new ThirdPartyLoginCallback(this));
    }
}
