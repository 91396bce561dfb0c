/*
 * Sends the SMS login verify code once the phone passes the activity's check, and fills in the
 * number display label first.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R

class SmsSendCodeListener(private val activity: SmsLoginActivity): View.OnClickListener {

    override fun onClick(v: View) {
        // The code is sent only when validatePhone() returns true; otherwise the click does
        // nothing.
        val blackTip = activity.validatePhone()
        if (!blackTip) {
            return
        }
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        // Label format is "+", area code, space, phone, e.g. area "1" and phone "5551234" give "+1
        // 5551234".
        activity.findViewById<TextView>(R.id.tv_send_code_num).text = "+$areaCode " + phone
        activity.viewModel.sendVerifyCode(areaCode, phone, 6)
    }
}
