/*
 * Click handler that empties the SMS login screen's phone-number field by setting its text to an
 * empty string.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import com.valvaza.news.R

internal class ClearPhoneClick(val activity: SmsLoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val et_phone_num = activity.findViewById<EditText>(R.id.et_phone_num)
        et_phone_num.setText("")
    }

}
