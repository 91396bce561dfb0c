/*
 * Turns each state of the password login request into UI and bookkeeping steps on
 * SmsLoginActivity. LOADING shows the loading indicator. FINISH hides it, toasts success, posts a
 * login behaviour, stores the phone and area code read from the password form, and passes the
 * result bean to SmsLoginActivity.handleLoginResult. If the bean is null, the toast and the stored
 * fields still happen, but that handoff is skipped.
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
import android.widget.EditText
import android.widget.TextView

/**
 * Handles the result of a password login.
 */
class LoginResultObserver(private val activity: SmsLoginActivity) : Observer<Resource<LoginResultBean, LoadState>> {

    override fun onChanged(it: Resource<LoginResultBean, LoadState>) {
        when (it.state) {
            LoadState.LOADING -> {
                activity.showLoading()
            }
            LoadState.FINISH -> {
                activity.hideLoading()
                AppUtils.showToastLong(AppUtils.getString(R.string.login_success))
                // The type is set on the shared singleton before postBehaviour is called, and it
                // stays there after this call.
                BehaviourManager.getInstance().loginBehaviour.login_type = 1
                BehaviourManager.getInstance().loginBehaviour.postBehaviour(activity)
                // Remember the last used phone number and area code
                SharedPrefUtils.saveNoClearString(
                    activity, "user_user_name",
                    activity.findViewById<EditText>(R.id.et_password_phone_num).text.toString()
                )
                SharedPrefUtils.saveNoClearString(
                    activity, "user_area_code",
                    activity.findViewById<TextView>(R.id.tv_password_area_code).text.toString()
                )
                it.value?.let { resultBean -> SmsLoginActivity.handleLoginResult(activity, resultBean) }
            }
            // A failure only hides the loading indicator, and no message is shown from here.
            LoadState.FAILED -> {
                activity.hideLoading()
            }
            else -> {
            }
        }
    }


}
