/*
 * Click handler that reads the SMS form's area code, phone and verification code and passes them
 * to the view model's smsLogin. It does no validation of its own.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R

class SubmitSmsLoginClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val code = activity.findViewById<EditText>(R.id.et_verify_code).text.toString()
        // The arguments go in the order area code, code, phone.
        activity.viewModel.smsLogin(areaCode, code, phone)
    }

}
