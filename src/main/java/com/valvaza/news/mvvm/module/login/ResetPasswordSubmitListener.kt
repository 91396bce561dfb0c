/*
 * Reads area code, phone, verify code and new password from the reset screen. It then checks the
 * password length and, if that passes, asks the view model to reset the password.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

class ResetPasswordSubmitListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        val phone = activity.findViewById<EditText>(R.id.et_phone_num).text.toString()
        val code = activity.findViewById<EditText>(R.id.et_verify_code).text.toString()
        val pwd = activity.findViewById<EditText>(R.id.et_new_password).text.toString()
        val size = pwd.length
        // Passwords of 6 to 20 characters pass. A 5-character or 21-character password shows the
        // same toast and returns before any request.
        if (size <= 5) {
            AppUtils.showToastLong(AppUtils.getString(R.string.input_6_number_password))
            return
        }
        if (size > 20){
            AppUtils.showToastLong(AppUtils.getString(R.string.input_6_number_password))
            return
        }
        // Arguments go in the order area code, code, password, phone, which differs from the order
        // the fields were read.
        activity.viewModel.findPassword(areaCode, code, pwd, phone)
    }

}
