/*
 * Shows SmsLoginActivity's receive code dialog on click, and does nothing if it is null.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

class SmsDialogShowListener(private val activity: SmsLoginActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.receiveCodeAlertDialog?.show()
    }

}
