/*
 * Enables the reset finish button only while the new password field holds at least six characters.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.valvaza.news.R

class PasswordLengthWatcher(private val activity: ResetPasswordActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field's text rather than s, so the count is the whole field: 5 characters
        // leave the button disabled, 6 enable it.
        activity.findViewById<Button>(R.id.btn_reset_finish).isEnabled = activity.findViewById<EditText>(R.id.et_new_password).text.length >= 6
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
