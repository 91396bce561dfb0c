/*
 * Watches the phone field of the password form. Each change recomputes the login button's enabled
 * state with the same 6-character password rule, toggles the clear-phone button, and may offer the
 * area code dialog. The enable and visibility checks reread the fields from the activity, while
 * the dialog check uses the new text s.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.valvaza.news.R
import app.util.setVisible

class PasswordLoginTextWatcher(
    private val activity: SmsLoginActivity
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val loginButton = activity.findViewById<Button>(R.id.ibtn_password_login)
        val phoneText = activity.findViewById<EditText>(R.id.et_password_phone_num).text
        val enable = if (phoneText.isNotEmpty()) {
            activity.findViewById<EditText>(R.id.et_phone_password).text.length >= 6
        } else {
            false
        }
        loginButton.isEnabled = enable
        val deletePhoneButton = activity.findViewById<ImageButton>(R.id.ibtn_password_delete_phone)
        deletePhoneButton.setVisible(activity.findViewById<EditText>(R.id.et_password_phone_num).text.isNotEmpty())

        // Null or empty text skips the area code prompt entirely.
        s?.takeIf { it.isNotEmpty() }?.let {
            val areaCode = activity.findViewById<TextView>(R.id.tv_password_area_code).text.toString()
            // The prompt is only considered when the selected area code is not "86". For example,
            // "855" with an 11-character number starting with 1 shows the dialog, while a
            // 10-character one does not.
            if ("86" != areaCode) {
                // Offer the area code dialog for numbers starting with 1 and at least 11 digits long
                if (it.startsWith("1") && it.length >= 11) {
                    // The dialog is shown only if it exists and is not already showing, so typing
                    // more characters does not call show again.
                    activity.areaCodeAlertDialog?.let {  dialog ->
                        dialog.takeIf { dialog -> !dialog.isShowing }?.also { dialog ->
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
