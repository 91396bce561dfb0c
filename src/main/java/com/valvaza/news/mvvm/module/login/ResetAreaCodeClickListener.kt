/*
 * Click handler that sets the area code labels on both the SMS form and the password form to "86",
 * then closes the area code dialog.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.TextView
import com.valvaza.news.R

class ResetAreaCodeClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<TextView>(R.id.tv_area_code).text = "86"
        activity.findViewById<TextView>(R.id.tv_password_area_code).text = "86"
        activity.areaCodeAlertDialog?.dismiss()
    }

}
