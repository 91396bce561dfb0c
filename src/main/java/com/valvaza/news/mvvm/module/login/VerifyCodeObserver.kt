/*
 * Maps each state of the verification code request onto the SMS form: the loading indicator, the
 * reload-code label and the code input group. On success it starts the countdown helper and
 * reveals group_verify_code. On failure it shows the reload label with retry text and enables it
 * so another request can be made.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.R
import com.valvaza.news.mctlogin.model.VerifyCodeBean

/**
 * Handles the result of requesting a verification code.
 */
class VerifyCodeObserver(private val activity: SmsLoginActivity) : Observer<Resource<VerifyCodeBean, LoadState>> {

    override fun onChanged(it: Resource<VerifyCodeBean, LoadState>) {
        when (it.state) {
            LoadState.LOADING -> {
                activity.showLoading()
                // The reload label is hidden while a request is in flight.
                activity.findViewById<TextView>(R.id.tv_reload_code).visibility = View.GONE
            }
            LoadState.FINISH -> {
                activity.hideLoading()
                activity.findViewById<TextView>(R.id.tv_reload_code).visibility = View.VISIBLE
                // The countdown starts only after the request reports success.
                activity.smsLoginCountDownButtonHelper.start()
                val group = activity.findViewById<Group>(R.id.group_verify_code)
                activity.showView(group)
            }
            LoadState.FAILED -> {
                activity.hideLoading()
                // On failure the countdown is not started, so the label is set to retry text and
                // enabled here.
                activity.findViewById<TextView>(R.id.tv_reload_code).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_reload_code).setText(R.string.re_get_verify_code)
                activity.findViewById<TextView>(R.id.tv_reload_code).isEnabled = true
            }
            else -> {
            }
        }
    }


}
