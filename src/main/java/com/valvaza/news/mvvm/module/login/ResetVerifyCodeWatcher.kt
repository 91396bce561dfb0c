/*
 * Enables the reset check button once the verify code field holds at least four characters.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.valvaza.news.R

class ResetVerifyCodeWatcher(private val activity: ResetPasswordActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Three characters keep the button disabled; four or more enable it, and deleting back to
        // three disables it again.
        activity.findViewById<Button>(R.id.ibtn_check).isEnabled = activity.findViewById<EditText>(R.id.et_verify_code).text.length >= 4
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
