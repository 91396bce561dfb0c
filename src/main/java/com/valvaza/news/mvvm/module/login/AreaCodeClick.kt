/*
 * Click handler that sets the area-code field to "86" and then dismisses the activity's area-code
 * dialog; a null dialog means only the text changes.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.TextView
import com.valvaza.news.R

internal class AreaCodeClick(val activity: ResetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<TextView>(R.id.tv_area_code).text = "86"
        activity.areaCodeDialog?.dismiss()
    }

}
