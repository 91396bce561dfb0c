/*
 * Opens the soft keyboard on the phone number field of ResetPasswordActivity when run.
 */
package com.valvaza.news.mvvm.module.login

import android.widget.EditText
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

class PhoneFocusRunnable(private val activity: ResetPasswordActivity): Runnable {

    override fun run() {
        AppUtils.showKeyboard(activity.findViewById<EditText>(R.id.et_phone_num))
    }

}
