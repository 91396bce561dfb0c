/*
 * Receives the WeChat login result. On success it sets login_org to 6 and passes unionId as the
 * user id, with the name, avatar URL, sex and login type 6, to thirdPartyLogin. Errors that carry
 * a message show the generic failure toast.
 */
package com.valvaza.news.mvvm.module.login

import com.valvaza.news.R
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.y.ShareAndLoginManager

class WeChatLoginHandler internal constructor(private val holder: WeChatLoginClick) : ShareAndLoginManager.LoginListener {
    /**
     * Errors without a message are ignored; only success and errors with a message affect the screen.
     */
    override fun onLoginError(type: ShareAndLoginManager.LoginType, errorCode: Int, respCode: Int) {

    }

    /**
     * The errorCode and message are not shown; every such error gives the same generic toast.
     */
    override fun onLoginErrorMessage(type: ShareAndLoginManager.LoginType, errorCode: Int, message: String) {
        AppUtils.showToastResource(R.string.thire_party_login_fail)
    }

    override fun onLoginSuccess(type: ShareAndLoginManager.LoginType,
                                name: String,//用户昵称
                                headUrl: String,//头像URL
                                sex: Int,
                                unionId: String) {
        BehaviourManager.getInstance().loginBehaviour.login_org = 6
        holder.activity.viewModel.thirdPartyLogin(unionId, name, headUrl, sex, 6)
    }

    /**
     * A cancelled login leaves the screen unchanged and shows no toast.
     */
    override fun onLoginCancel(type: ShareAndLoginManager.LoginType) {

    }

}
