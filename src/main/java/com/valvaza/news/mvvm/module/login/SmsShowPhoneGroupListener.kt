package com.valvaza.news.mvvm.module.login

import android.view.View
import androidx.constraintlayout.widget.Group
import com.valvaza.news.R

class SmsShowPhoneGroupListener(private val activity: SmsLoginActivity): View.OnClickListener {

    override fun onClick(v: View) {
        // Switches back to the phone-number group through the activity's showView.
        activity.showView(activity.findViewById<Group>(R.id.group_phone_num))
    }

}
