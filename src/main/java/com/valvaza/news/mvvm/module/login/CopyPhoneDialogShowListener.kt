/*
 * Marks the copy phone button as selected each time the dialog is shown, so it starts in its
 * selected state.
 */
package com.valvaza.news.mvvm.module.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.valvaza.news.R

class CopyPhoneDialogShowListener(private val view: View): DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The button is looked up in the view passed in at construction, not in the dialog, so
        // that view must contain btn_copy_phone.
        view.findViewById<TextView>(R.id.btn_copy_phone).isSelected = true
    }

}
