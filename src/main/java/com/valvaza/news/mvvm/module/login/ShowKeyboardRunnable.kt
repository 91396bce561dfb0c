/*
 * When run, requests the soft keyboard for the SMS login phone field; as a Runnable it can be
 * scheduled instead of being called inline.
 */
package com.valvaza.news.mvvm.module.login

import android.widget.EditText
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils

internal class ShowKeyboardRunnable(val activity: SmsLoginActivity) : Runnable {
    override fun run() {
        AppUtils.showKeyboard(activity.findViewById<EditText>(R.id.et_phone_num))
    }
}
