/*
 * Throttled click that starts a Facebook login. It logs out the current Facebook session, reports
 * a click event, then hands the activity's callback manager and a result callback to
 * FacebookLoginUtil.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.facebook.login.LoginManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.y.a.FacebookLoginUtil;

class FacebookLoginClick extends ThrottledClickListener {
    final LoginActivity activity;

    FacebookLoginClick(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // Logging out first means the new login does not begin from an existing session.
        LoginManager.getInstance().logOut();
        BehaviourManager.getInstance().getEventBehaviour().initData(1, "我的", "facebook");
        BehaviourManager.getInstance().getEventBehaviour().postBehaviour(this.activity);
        FacebookLoginUtil.login(activity, activity.callbackManager, new FacebookLoginCallback(this));
    }
}
