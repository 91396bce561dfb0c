/*
 * When the dialog is shown, marks the btn_yes view inside the supplied view as selected, so that
 * view must contain btn_yes or the lookup fails.
 */
package com.valvaza.news.mvvm.module.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.valvaza.news.R

internal class DialogShowListener(val view: View) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val btn_yes = view.findViewById<TextView>(R.id.btn_yes)
        btn_yes.isSelected = true
    }
}
