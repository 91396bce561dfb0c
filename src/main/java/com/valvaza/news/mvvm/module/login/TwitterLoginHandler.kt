/*
 * Receives the Twitter login result. On success it sets login_org to 3 and calls thirdPartyLogin
 * with the id, the name, the image URL (or an empty string when null), gender 0 and login type 8;
 * email is not used. Errors show the generic failure toast.
 */
package com.valvaza.news.mvvm.module.login

import com.valvaza.news.R
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.thirdparty.twitter.TwitterLoginListener

class TwitterLoginHandler internal constructor(private val holder: TwitterLoginClick) : TwitterLoginListener {
    override fun onLoginSuccess(id: String, name: String, imageps: String?, email: String?) {

        BehaviourManager.getInstance().loginBehaviour.login_org = 3
        holder.activity.viewModel.thirdPartyLogin(id, name, imageps?:"", 0, 8)

    }

    override fun onError(exception: Exception) {
        AppUtils.showToastResource(R.string.thire_party_login_fail)
    }

}
