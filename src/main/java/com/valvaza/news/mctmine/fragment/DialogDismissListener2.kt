/*
 * Stateless singleton button handler that only dismisses the dialog it is attached to.
 */
package com.valvaza.news.mctmine.fragment

import android.content.DialogInterface

internal object DialogDismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
