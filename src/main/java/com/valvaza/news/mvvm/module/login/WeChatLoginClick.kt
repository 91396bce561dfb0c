/*
 * Records a behaviour statistic tagged "wechat" and then asks ShareAndLoginManager for a
 * kLoginTypeWeChat login, with a WeChatLoginHandler bound to this click to receive the result.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.y.ShareAndLoginManager

internal class WeChatLoginClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        BehaviourManager.getInstance().statistics.initData(1, "我的", "wechat")
        BehaviourManager.getInstance().statistics.postBehaviour(activity)
        ShareAndLoginManager.getInstance().login(activity, ShareAndLoginManager.LoginType.kLoginTypeWeChat, WeChatLoginHandler(this))

    }

}
