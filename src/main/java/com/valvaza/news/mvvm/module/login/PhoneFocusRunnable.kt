package com.valvaza.news.mvvm.module.login

import android.widget.EditText
import com.valvaza.news.ViewIds
import com.valvaza.news.mctutils.AppUtils

class PhoneFocusRunnable(private val activity: ResetPasswordActivity): Runnable {

    override fun run() {
        // Runs as a Runnable and opens the keyboard for the phone field.
        AppUtils.showKeyboard(activity.findViewById<EditText>(ViewIds.et_phone_num))
    }

}
