/*
 * Click handler that copies a fixed phone number string to the clipboard and then closes the
 * receive-code dialog, if there is one.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import com.valvaza.news.mctutils.AppUtils

class ServiceCallClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        AppUtils.copyToClipboard(activity, "855012345678")
        activity.receiveCodeAlertDialog?.dismiss()
    }

}
