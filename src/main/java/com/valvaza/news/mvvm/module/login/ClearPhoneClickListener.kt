/*
 * Click handler that empties the phone number field of the password login form in the
 * SmsLoginActivity it was given.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import com.valvaza.news.R

class ClearPhoneClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<EditText>(R.id.et_password_phone_num).setText("")
    }

}
