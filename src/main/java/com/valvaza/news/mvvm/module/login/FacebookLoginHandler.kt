/*
 * Receives the Facebook login result through the FacebookLoginClick that created it. On success it
 * sets login_org to 1 and passes the id, name, avatar, gender and loginType unchanged to the
 * activity's viewModel.thirdPartyLogin. Any FacebookException only shows the generic third-party
 * login failure toast.
 */
package com.valvaza.news.mvvm.module.login

import com.facebook.FacebookException
import com.valvaza.news.R
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.y.a.FacebookLoginUtil

class FacebookLoginHandler internal constructor(private val holder: FacebookLoginClick) : FacebookLoginUtil.FacebookLoginListener {
    override fun onSuccess(userId: String, name: String, headImg: String, gender: Int, loginType: Int) {
        BehaviourManager.getInstance().loginBehaviour.login_org = 1
        holder.activity.viewModel.thirdPartyLogin(userId, name, headImg, gender, loginType)
    }

    override fun onError(error: FacebookException) {
        AppUtils.showToastResource(R.string.thire_party_login_fail)
    }
}
