/*
 * Sends a reset password verify code request to the view model for the entered phone and area code
 * on each click.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R

class ResetRequestCodeListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        // No canSendCode check and no update of tv_send_code_num happen here, unlike
        // ResetSendCodeListener.
        activity.viewModel.sendVerifyCode(areaCode, phone, ResetPasswordActivity.smsRequestType())
    }

}
