/*
 * Back-step handler for the SMS login screen. If the password group or the verify-code group is
 * visible, it returns to the phone-number group through showView. The activity finishes only when
 * neither group is visible, so leaving the screen takes one press for each step back.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.valvaza.news.R

internal class LoginStepClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val group_pwd = activity.findViewById<Group>(R.id.group_pwd)
        if (group_pwd.isVisible) {
            val group_phone_num = activity.findViewById<Group>(R.id.group_phone_num)
            activity.showView(group_phone_num)
        } else {
            val group_verify_code = activity.findViewById<Group>(R.id.group_verify_code)
            if (group_verify_code.isVisible) {
                val group_phone_num = activity.findViewById<Group>(R.id.group_phone_num)
                activity.showView(group_phone_num)
            } else {
                activity.finish()
            }
        }
    }

}
