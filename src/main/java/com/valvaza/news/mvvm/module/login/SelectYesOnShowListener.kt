/*
 * When the dialog is shown, marks btn_yes inside the given view as selected. The dialog argument
 * itself is not used.
 */
package com.valvaza.news.mvvm.module.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.valvaza.news.R

class SelectYesOnShowListener(
    private val view: View
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        view.findViewById<TextView>(R.id.btn_yes).isSelected = true
    }

}
