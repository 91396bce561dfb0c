/*
 * Click handler that switches the SMS login screen to its password step by passing group_pwd to
 * the activity's showView.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import androidx.constraintlayout.widget.Group
import com.valvaza.news.R

internal class PasswordGroupClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val group_pwd = activity.findViewById<Group>(R.id.group_pwd)
        activity.showView(group_pwd)
    }

}
