/*
 * Requests an SMS login verify code for the entered phone and area code on each click, with no
 * phone check first.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R

class SmsRequestCodeListener(private val activity: SmsLoginActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        // Request type 6 is the same value SmsSendCodeListener passes.
        activity.viewModel.sendVerifyCode(areaCode, phone, 6)
    }

}
