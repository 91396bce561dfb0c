/*
 * Empties the phone number field of ResetPasswordActivity on each click, whatever view was
 * clicked.
 */
package com.valvaza.news.mvvm.module.login

import android.view.View
import android.widget.EditText
import com.valvaza.news.R

class ClearPhoneListener(private val activity: ResetPasswordActivity): View.OnClickListener {

    override fun onClick(v: View) {
        activity.findViewById<EditText>(R.id.et_phone_num).setText("")
    }

}
