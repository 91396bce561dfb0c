/*
 * Records a behaviour statistic tagged "qq" and then starts QqLoginUtil.login with a
 * QqLoginHandler bound to this click, which receives the result.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.y.a.QqLoginUtil

internal class QqLoginClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        BehaviourManager.getInstance().statistics.initData(1, "我的", "qq")
        BehaviourManager.getInstance().statistics.postBehaviour(activity)
        QqLoginUtil.login(activity, QqLoginHandler(this))
    }

}
