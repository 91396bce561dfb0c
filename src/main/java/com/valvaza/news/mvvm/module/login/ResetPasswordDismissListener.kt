package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctutils.AppUtils

class ResetPasswordDismissListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        // Copies the phone number shown in the dialog, then closes it
        AppUtils.copyToClipboard(activity, "855000000000")
        // If copyPhoneDialog() returns null, the number is still copied and nothing else happens.
        activity.copyPhoneDialog()?.dismiss()
    }

}
