/*
 * When the dialog is shown, marks btn_copy_phone inside the given view as selected so its
 * selected-state styling applies. The dialog argument is not used.
 */
package com.valvaza.news.mvvm.module.login

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.valvaza.news.R

class SelectCopyOnShowListener(
    private val view: View
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        view.findViewById<TextView>(R.id.btn_copy_phone).isSelected = true
    }

}
