/*
 * Handles each state of the third-party login request. FINISH with a non-null bean posts a login
 * behaviour of type 2, toasts success and hands the bean to SmsLoginActivity.handleLoginResult,
 * while a null bean only hides loading. FAILED counts a failure on the login behaviour, toasts,
 * and, if the stored is_qq_login flag is true, resets it and logs out through QqLoginUtil.
 */
package com.valvaza.news.mvvm.module.login

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import com.valvaza.news.y.a.QqLoginUtil

/**
 * Handles the result of a third-party login.
 */
class ThirdPartyLoginObserver(private val activity: SmsLoginActivity) : Observer<Resource<LoginResultBean, LoadState>> {

    override fun onChanged(it: Resource<LoginResultBean, LoadState>) {
        when (it.state) {
            LoadState.LOADING -> {
                activity.showLoading()
            }
            LoadState.FINISH -> {
                activity.hideLoading()
                // The behaviour post and the success toast both depend on a non-null bean, unlike
                // the phone login observers.
                it.value?.let {
                    BehaviourManager.getInstance().loginBehaviour.login_type = 2
                    BehaviourManager.getInstance().loginBehaviour.postBehaviour(activity)
                    AppUtils.showToastLong(AppUtils.getString(R.string.thire_party_login_success))
                    SmsLoginActivity.handleLoginResult(activity, it)
                }

            }
            LoadState.FAILED -> {
                activity.hideLoading()
                BehaviourManager.getInstance().loginBehaviour.addFailCount()
                AppUtils.showToastResource(R.string.thire_party_login_fail)
                // The flag is cleared before logout, so a second failure does not repeat the
                // logout.
                if (SharedPrefUtils.getUserBoolean(activity, "is_qq_login", false)) {
                    SharedPrefUtils.saveUserBoolean(activity, "is_qq_login", false)
                    QqLoginUtil.logout(activity)
                }
            }
            else -> {
            }
        }
    }

}
