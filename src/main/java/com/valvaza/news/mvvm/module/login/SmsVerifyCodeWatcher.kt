/*
 * Tracks the SMS login verify code field, enabling the check button and pressing it by code when
 * four characters are present.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.valvaza.news.R

class SmsVerifyCodeWatcher(private val activity: SmsLoginActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The button is enabled before the click below, so the programmatic click happens on an
        // enabled button.
        activity.findViewById<Button>(R.id.ibtn_check).isEnabled = activity.findViewById<EditText>(R.id.et_verify_code).text.length >= 4
        // Submits automatically once the full code is typed
        if (activity.findViewById<EditText>(R.id.et_verify_code).text.length == 4) {
            // Fires only at exactly four characters: typing a fifth does not click again, but
            // deleting to three and retyping one clicks once more.
            activity.findViewById<Button>(R.id.ibtn_check).performClick()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
