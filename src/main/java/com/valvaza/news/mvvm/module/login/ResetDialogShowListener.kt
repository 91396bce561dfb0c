/*
 * Shows the dialog from copyPhoneDialog() on click, and does nothing when that returns null.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

class ResetDialogShowListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.copyPhoneDialog()?.show()
    }

}
