/*
 * Click handler that only dismisses the area-code dialog and leaves the area-code field unchanged,
 * unlike AreaCodeClick.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View

internal class ResetPasswordDismissClick(val activity: ResetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.areaCodeDialog?.dismiss()
    }

}
