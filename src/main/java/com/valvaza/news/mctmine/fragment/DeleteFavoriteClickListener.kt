/*
 * Asks for confirmation before deleting. A click opens a dialog whose positive button passes the
 * adapter's selected ids to the fragment's deleteByIds, while the negative button only closes the
 * dialog.
 */
package com.valvaza.news.mctmine.fragment

import android.app.AlertDialog
import android.view.View
import com.valvaza.news.R
import com.valvaza.news.mctbase.ClickAlphaTouchListener
import com.valvaza.news.mctutils.AppUtils as UIUtils

class DeleteFavoriteClickListener internal constructor(internal val fragment: ShortVideoFavoriteFragment) : ClickAlphaTouchListener() {

  override fun onSingleClick(v: View) {

    val builder = AlertDialog.Builder(fragment.activity)
    builder.setMessage(UIUtils.getString(R.string.delete_chock_favorite))
    // The ids are read when the button is pressed, not when the dialog opens.
    builder.setPositiveButton(UIUtils.getString(R.string.delete)) { _, _ -> fragment.deleteByIds(fragment.requireAdapter().getHisIds()) }
    builder.setNegativeButton(UIUtils.getString(R.string.cancel), DismissClickListener)
    builder.show()

  }

}
