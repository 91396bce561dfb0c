/*
 * Sends the reset verify code after the activity allows it, and first fills in the number display
 * label.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R

class ResetSendCodeListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val canSendCode = activity.canSendCode()
        // When canSendCode() is false, the click changes nothing: no label update and no request.
        if (!canSendCode) return
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        // The label is "+", the area code, a space and the phone, e.g. area "1" and phone
        // "5551234" give "+1 5551234".
        activity.findViewById<TextView>(R.id.tv_send_code_num).text = "+$areaCode " + phone
        activity.viewModel.sendVerifyCode(areaCode, phone, ResetPasswordActivity.smsRequestType())
    }

}
