/*
 * Drives the reset-password screen from the state of the verification-code request. LOADING shows
 * the loading indicator and hides the reload link. FAILED hides the indicator and shows the link,
 * enabled, with the re-get text so the user can retry at once. FINISH shows the link, starts the
 * activity's countDownTimer and reveals the reset-code group through showView. Any other state is
 * ignored.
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

internal class ResetCodeObserver(val activity: ResetPasswordActivity) : Observer<Resource<VerifyCodeBean, LoadState>> {
    override fun onChanged(resource: Resource<VerifyCodeBean, LoadState>) {
        when (resource.state) {
            LoadState.LOADING -> {
                activity.showLoading()
                val tv_reload_code = activity.findViewById<TextView>(R.id.tv_reload_code)
                tv_reload_code.visibility = View.GONE
            }
            LoadState.FAILED -> {
                activity.hideLoading()
                val tv_reload_code = activity.findViewById<TextView>(R.id.tv_reload_code)
                tv_reload_code.visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_reload_code).setText(R.string.re_get_verify_code)
                val tv_reload_code1 = activity.findViewById<TextView>(R.id.tv_reload_code)
                tv_reload_code1.isEnabled = true
            }
            LoadState.FINISH -> {
                activity.hideLoading()
                val tv_reload_code2 = activity.findViewById<TextView>(R.id.tv_reload_code)
                tv_reload_code2.visibility = View.VISIBLE
                // The countdown starts only after a successful request, so a failure never makes
                // the user wait before retrying.
                activity.countDownTimer.start()
                val group_reset_code = activity.findViewById<Group>(R.id.group_reset_code)
                activity.showView(group_reset_code)
            }
            else -> {}
        }
    }
}
