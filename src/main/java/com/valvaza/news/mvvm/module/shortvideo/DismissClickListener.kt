/*
 * Dismisses the given guide dialog when the view it is attached to is clicked.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class DismissClickListener(private val dialog: ShortVideoGuideDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
