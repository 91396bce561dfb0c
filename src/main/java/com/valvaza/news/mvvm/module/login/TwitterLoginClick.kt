/*
 * Records a behaviour statistic tagged "twitter" and then starts login through the activity's
 * mTwitterHelper with a TwitterLoginHandler bound to this click.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctbase.behaviour.BehaviourManager

internal class TwitterLoginClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        BehaviourManager.getInstance().statistics.initData(1, "我的", "twitter")
        BehaviourManager.getInstance().statistics.postBehaviour(activity)
        activity.mTwitterHelper.login(TwitterLoginHandler(this))
    }

}
