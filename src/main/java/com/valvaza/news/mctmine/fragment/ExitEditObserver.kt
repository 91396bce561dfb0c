/*
 * Reacts to the view model's delete result: on success it updates the adapter and the view, then
 * requests a fresh first page.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils as UIUtils

/** Leaves edit mode once the selected videos were deleted and reloads the list. */
internal class ExitEditObserver<T>(
    private val fragment: ShortVideoHistoryFragment
) : Observer<Boolean> {
    override fun onChanged(deleted: Boolean) {
        // A false result changes nothing and leaves edit mode and the selection as they were.
        if (deleted) {
            // Removes the selected rows first; the selection state is reset only further down.
            fragment.getHistoryAdapter().deleteSelected()
            with(fragment.requireView()) {
                findViewById<TextView>(R.id.tvDelete).text = UIUtils.getString(R.string.delete)
                findViewById<RelativeLayout>(R.id.rlDelete).visibility = View.GONE
                fragment.getHistoryAdapter().setSelectMode(false)
                fragment.getHistoryAdapter().getDelPositions().clear()
                fragment.getListener()?.hideLoading()
                // If no rows are left after the removal, the state view switches to its empty
                // layout.
                if (fragment.getHistoryAdapter().data.isEmpty()) {
                    fragment.getCurrentStateView()?.showEmpty()
                    fragment.getListener()?.showLoading()
                }
            }
            fragment.loadData(false, -1)
        }
    }
}
