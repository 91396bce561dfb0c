/*
 * Starts a Facebook login from the SMS login screen. It first clears any current Facebook session,
 * then records a behaviour statistic tagged "facebook". It then hands the activity, its
 * callbackManager and a FacebookLoginHandler bound to this click to FacebookLoginUtil, which
 * reports the result through that handler.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.facebook.login.LoginManager
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.y.a.FacebookLoginUtil

internal class FacebookLoginClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        LoginManager.getInstance().logOut()

        BehaviourManager.getInstance().statistics.initData(1, "我的", "facebook")
        BehaviourManager.getInstance().statistics.postBehaviour(activity)
        FacebookLoginUtil.login(activity, activity.callbackManager, FacebookLoginHandler(this))

    }

}
