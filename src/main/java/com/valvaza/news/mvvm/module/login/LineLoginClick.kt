/*
 * Starts a LINE login through PhoneNumberUtils.loginWithLine and then posts a behaviour statistic
 * tagged "line". Unlike the other provider buttons, the login call runs before the statistic is
 * recorded.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.PhoneNumberUtils

internal class LineLoginClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        PhoneNumberUtils.loginWithLine(activity)
        BehaviourManager.getInstance().statistics.initData(1, "我的", "line")
        BehaviourManager.getInstance().statistics.postBehaviour(activity)
    }

}
