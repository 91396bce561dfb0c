/*
 * Receives the QQ login result. On success it sets login_org to 5 and calls thirdPartyLogin with
 * the fixed login type 7. The gender text is mapped by exact string match, so any other value,
 * including an empty one, becomes 0. A UiError only shows the generic failure toast.
 */
package com.valvaza.news.mvvm.module.login

import com.tencent.tauth.UiError
import com.valvaza.news.R
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.y.a.QqLoginUtil

class QqLoginHandler internal constructor(private val holder: QqLoginClick) : QqLoginUtil.QqLoginListener {
    override fun onSuccess(id: String, name: String, headImgUrl: String, gender: String) {
        BehaviourManager.getInstance().loginBehaviour.login_org = 5
        // gender: 1 = male, 2 = female, 0 = unknown
        holder.activity.viewModel.thirdPartyLogin(id, name, headImgUrl, if (gender == "男") 1 else if (gender == "女") 2 else 0, 7)
    }

    override fun onError(e: UiError) {
        AppUtils.showToastResource(R.string.thire_party_login_fail)
    }
}
