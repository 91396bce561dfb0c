/*
 * Reacts to the password-reset request state. LOADING and FAILED only toggle the loading
 * indicator. FINISH saves the phone number and area code, posts a LoginStateEvent on the default
 * EventBus, shows the success toast and finishes the activity.
 */
package com.valvaza.news.mvvm.module.login

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.event.LoginStateEvent
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import org.greenrobot.eventbus.EventBus

internal class ResetPasswordObserver(val activity: ResetPasswordActivity) : Observer<Resource<String, LoadState>> {
    override fun onChanged(resource: Resource<String, LoadState>) {
        when (resource.state) {
            LoadState.LOADING -> activity.showLoading()
            LoadState.FAILED -> activity.hideLoading()
            LoadState.FINISH -> {
                activity.hideLoading()
                // The raw field text is saved under "user_user_name" without checks, so an empty
                // field is stored as an empty string.
                SharedPrefUtils.saveNoClearString(
                    activity,
                    "user_user_name",
                    activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
                )
                SharedPrefUtils.saveNoClearString(
                    activity, "user_area_code",
                    activity.findViewById<TextView>(
                        R.id.tv_area_code
                    ).text.toString()
                )
                // The event is posted after both values are saved, so subscribers that react to it
                // can already read them.
                EventBus.getDefault().post(LoginStateEvent())
                AppUtils.showToastLong(AppUtils.getString(R.string.success_change_password))
                activity.finish()
            }
            else -> {}
        }
    }
}
