/*
 * Click handler that closes the activity's receive-code dialog, and does nothing while that dialog
 * is null.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

class DismissOtherDialogClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.receiveCodeAlertDialog?.dismiss()
    }

}
