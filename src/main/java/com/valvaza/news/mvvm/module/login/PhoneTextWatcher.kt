/*
 * Runs on every text change in the phone field. It shows the clear button only while the field is
 * non-empty and enables login once the field holds at least 8 characters. It can also open the
 * activity's area-code alert dialog when the typed number does not fit the current area code.
 */
package com.valvaza.news.mvvm.module.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import app.util.setVisible
import com.valvaza.news.R

class PhoneTextWatcher(val activity: SmsLoginActivity) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val ibtn_delete_phone = activity.findViewById<ImageButton>(R.id.ibtn_delete_phone)
        val et_phone_num = activity.findViewById<EditText>(R.id.et_phone_num)
        ibtn_delete_phone.setVisible(et_phone_num.text.isNotEmpty())
        val ibtn_login = activity.findViewById<Button>(R.id.ibtn_login)
        val et_phone_num1 = activity.findViewById<EditText>(R.id.et_phone_num)
        val length = et_phone_num1.text.length
        // With 7 characters login stays disabled; typing an 8th enables it, and deleting back to 7
        // disables it again.
        ibtn_login.isEnabled = length >= 8
        if (s != null && s.isNotEmpty()) {
            val tv_area_code = activity.findViewById<TextView>(R.id.tv_area_code)
            // The dialog is offered only when the area code is not "86" and the text starts with
            // "1" and has at least 11 characters; for example, area code "852" with an
            // 11-character entry starting with "1" opens it, while area code "86" never does.
            if (tv_area_code.text.toString() != "86") {
                if (s.startsWith("1") && s.length >= 11) {
                    val countryCodeDialog = activity.areaCodeAlertDialog
                    // A null dialog is skipped, and the isShowing check stops later keystrokes
                    // from showing a dialog that is already open.
                    if (countryCodeDialog != null && !countryCodeDialog.isShowing) {
                        countryCodeDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Only onTextChanged does work; TextWatcher requires the other two callbacks, so they stay
     * empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}
