/*
 * Turns each state of the SMS code login request into UI and bookkeeping steps on
 * SmsLoginActivity. It mirrors the password login observer but reads et_phone_num and tv_area_code
 * from the SMS form. On FINISH, the toast, behaviour post and stored fields happen even when the
 * bean is null, and only the handoff to SmsLoginActivity.handleLoginResult needs a non-null value.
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
 * Handles the result of an SMS verification code login.
 */
class SmsLoginResultObserver(private val activity: SmsLoginActivity) : Observer<Resource<LoginResultBean, LoadState>> {

    override fun onChanged(it: Resource<LoginResultBean, LoadState>) {
        when (it.state) {
            LoadState.LOADING -> {
                activity.showLoading()
            }
            LoadState.FINISH -> {
                activity.hideLoading()
                AppUtils.showToastLong(AppUtils.getString(R.string.login_success))
                // SMS login reports login type 1 here, the same as password login, whereas
                // third-party login uses 2.
                BehaviourManager.getInstance().loginBehaviour.login_type = 1
                BehaviourManager.getInstance().loginBehaviour.postBehaviour(activity)
                // Remember the last used phone number and area code
                SharedPrefUtils.saveNoClearString(
                    activity, "user_user_name",
                    activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
                )
                SharedPrefUtils.saveNoClearString(
                    activity, "user_area_code",
                    activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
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
