/*
 * Checks the password login form on click and calls the view model's pwdLogin only when every
 * check passes. The checks run in a fixed order and stop at the first failure, each with its own
 * toast: empty phone, phone format, area code mismatch, empty password, then password length.
 */
package com.valvaza.news.mvvm.module.login

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.PhoneNumberUtils

class PasswordLoginClickListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_password_phone_num).text.toString())) {
            AppUtils.showToastLong(AppUtils.getString(R.string.input_user_name))
        } else {
            val phone = activity.findViewById<EditText>(R.id.et_password_phone_num).text.toString()
            val password = activity.findViewById<EditText>(R.id.et_phone_password).text.toString()
            val areaCode = activity.findViewById<TextView>(R.id.tv_password_area_code).text.toString()
            // isValidPhone receives whether the area code text is exactly "86", so the same number
            // can pass or fail depending on the selected area code.
            if (PhoneNumberUtils.isValidPhone(phone, "86" == areaCode)) {
                // With area code "855", a number that also passes the one-argument isValidPhone
                // check is rejected with an area code error.
                if (areaCode == "855" && PhoneNumberUtils.isValidPhone(phone)) {
                    AppUtils.showToastResource(R.string.login_phone_area_error)
                } else {
                    if (TextUtils.isEmpty(password)) {
                        AppUtils.showToastLong(AppUtils.getString(R.string.input_pwd))
                    } else {
                        // Accepted lengths are 6 to 20 characters. A 5-character password fails
                        // here and a 21-character one fails below, both with the same toast.
                        if (password.length <= 5) {
                            AppUtils.showToastLong(AppUtils.getString(R.string.input_6_number_password))
                        } else {
                            if (password.length > 20) {
                                AppUtils.showToastLong(AppUtils.getString(R.string.input_6_number_password))
                            } else {
                                // The arguments go in the order area code, password, phone.
                                activity.viewModel.pwdLogin(areaCode, password, phone)
                            }
                        }
                    }

                }
            } else {
                AppUtils.showToastLong(AppUtils.getString(R.string.input_phone_number_format))
            }
        }
    }

}
