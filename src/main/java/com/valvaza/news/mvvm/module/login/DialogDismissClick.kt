/*
 * Click handler that dismisses whatever dialog the activity's copyPhoneDialog() returns; a null
 * result makes the click do nothing.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

internal class DialogDismissClick(val activity: ResetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.copyPhoneDialog()?.dismiss()
    }

}
