/*
 * Click handler that closes the activity's area code dialog, and does nothing while that dialog is
 * null.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

class DismissDialogClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.areaCodeAlertDialog?.dismiss()
    }

}
