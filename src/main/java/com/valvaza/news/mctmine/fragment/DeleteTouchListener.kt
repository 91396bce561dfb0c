/*
 * On a single click of the delete button, shows a confirmation dialog whose positive button runs
 * DeleteConfirmListener and whose negative button just dismisses it.
 */
package com.valvaza.news.mctmine.fragment

import android.app.AlertDialog
import android.view.View
import com.valvaza.news.R
import com.valvaza.news.mctbase.ClickAlphaTouchListener
import com.valvaza.news.mctutils.AppUtils as UIUtils

/**
 * fragment is internal so that DeleteConfirmListener can reach it through this listener.
 */
class DeleteTouchListener(internal val fragment: ShortVideoHistoryFragment) : ClickAlphaTouchListener() {
    override fun onSingleClick(v: View) {
        AlertDialog.Builder(fragment.activity).apply {
            setMessage(UIUtils.getString(R.string.delete_chock_history))
            setPositiveButton(UIUtils.getString(R.string.delete), DeleteConfirmListener(this@DeleteTouchListener))
            setNegativeButton(UIUtils.getString(R.string.cancel), DialogDismissListener2)
        }.show()
    }
}
