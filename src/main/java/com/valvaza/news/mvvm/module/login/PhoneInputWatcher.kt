/*
 * Reacts to each edit of the phone number field by updating the delete icon and the find button,
 * and may show the area code dialog. The controls are read from the activity on every change, not
 * from the passed sequence.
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

class PhoneInputWatcher(private val activity: ResetPasswordActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The delete icon shows for any non-empty text, while the find button needs at least 8
        // characters, so 7 digits show the icon but keep the button disabled.
        activity.findViewById<ImageButton>(R.id.ibtn_delete_phone).setVisible(activity.findViewById<EditText>(R.id.et_phone_num).text.isNotEmpty())
        activity.findViewById<Button>(R.id.btn_find_finish).isEnabled = activity.findViewById<EditText>(R.id.et_phone_num).text.length >= 8
        // Empty or null input stops here, after the icon and button are already updated.
        if (sequence == null || sequence.isEmpty()) return
        val areaCode = activity.findViewById<TextView>(R.id.tv_area_code).text.toString()
        // Only area code text other than "86" goes on to the dialog check.
        if ("86" != areaCode) {
            // An 11-character entry starting with "1" shows the dialog; a 10-character one does
            // not, and an already showing or null dialog is left alone.
            if (sequence.startsWith("1") && sequence.length >= 11) {
                activity.areaCodeDialog?.let { if (!it.isShowing) it.show() }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
