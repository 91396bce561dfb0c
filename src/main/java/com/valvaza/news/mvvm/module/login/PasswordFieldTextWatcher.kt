/*
 * After each text change, works out whether the password login button is enabled and whether the
 * clear-password button is shown. It ignores the callback arguments and reads both fields straight
 * from the activity, so the result depends only on their current contents.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import com.valvaza.news.R
import app.util.setVisible

class PasswordFieldTextWatcher(
    private val activity: SmsLoginActivity
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val loginButton = activity.findViewById<Button>(R.id.ibtn_password_login)
        val phoneText = activity.findViewById<EditText>(R.id.et_password_phone_num).text
        // The button is enabled only when the phone is non-empty and the password has at least 6
        // characters. For example, "12345" keeps it disabled and "123456" enables it.
        val enable = if (phoneText.isNotEmpty()) {
            activity.findViewById<EditText>(R.id.et_phone_password).text.length >= 6
        } else {
            false
        }
        loginButton.isEnabled = enable


        val deletePasswordButton = activity.findViewById<ImageButton>(R.id.ibtn_password_delete_password)
        deletePasswordButton.setVisible(activity.findViewById<EditText>(R.id.et_phone_password).text.isNotEmpty())
    }

    /**
     * Only onTextChanged does any work, and these two callbacks stay empty to satisfy TextWatcher.
     */
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
