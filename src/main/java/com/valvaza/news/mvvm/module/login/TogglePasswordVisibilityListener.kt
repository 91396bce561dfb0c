/*
 * Click handler that flips the clicked view's selected state and uses that state to show or mask
 * the text of the password field.
 */
package com.valvaza.news.mvvm.module.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.valvaza.news.R

class TogglePasswordVisibilityListener(
    private val activity: SmsLoginActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A selected view means the password is visible: HideReturnsTransformationMethod shows
        // plain text, and PasswordTransformationMethod masks it.
        v.isSelected = !v.isSelected
        if (v.isSelected) {
            activity.findViewById<EditText>(R.id.et_phone_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            activity.findViewById<EditText>(R.id.et_phone_password).transformationMethod = PasswordTransformationMethod.getInstance()
        }
        activity.findViewById<EditText>(R.id.et_phone_password).postInvalidate()
        val etPassword = activity.findViewById<EditText>(R.id.et_phone_password)
        // Keep the cursor at the end of the text
        etPassword.setSelection(etPassword.text.toString().length)
    }

}
