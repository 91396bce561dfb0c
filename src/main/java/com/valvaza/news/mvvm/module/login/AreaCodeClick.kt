package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.TextView
import com.valvaza.news.ViewIds

internal class AreaCodeClick(val activity: ResetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Sets the area code to "86", then closes the dialog.
        activity.findViewById<TextView>(ViewIds.tv_area_code).text = "86"
        activity.areaCodeDialog?.dismiss()
    }

}
