/*
 * Switches between selecting every history item and clearing the selection when the select-all
 * label is tapped, then refreshes the delete button to match.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.TextView
import com.valvaza.news.R
import com.valvaza.news.mctbase.ClickAlphaTouchListener
import com.valvaza.news.mctutils.AppUtils as UIUtils

class SelectAllTouchListener2(private val fragment: ShortVideoHistoryFragment) : ClickAlphaTouchListener() {
    override fun onSingleClick(v: View) {
        with(fragment.requireView()) {
            // Flips isSelected first and branches on the new value, so after setRefreshing has
            // reset it to false, the first tap selects all and relabels the control to cancel.
            with(findViewById<TextView>(R.id.tv_select_all)) { isSelected = !isSelected }
            if (findViewById<TextView>(R.id.tv_select_all).isSelected) {
                fragment.getHistoryAdapter().selectAll()
                findViewById<TextView>(R.id.tv_select_all).setText(R.string.cancel)
            } else {
                fragment.getHistoryAdapter().clearSelection()
                findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
            }
            // Same delete-button rules as the item listeners: enabled only with a selection, the
            // count in the label, and the primary color when active.
            val empty = fragment.getHistoryAdapter().getDelPositions().isEmpty()
            with(findViewById<TextView>(R.id.tvDelete)) { isEnabled = !empty }
            with(findViewById<TextView>(R.id.tvDelete)) {
                text = if (empty) UIUtils.getString(R.string.delete) else String.format(
                    UIUtils.getString(R.string.delete_format),
                    fragment.getHistoryAdapter().getSelectedCount()
                )
            }
            with(findViewById<TextView>(R.id.tvDelete)) {
                setTextColor(UIUtils.getColor(if (empty) R.color.fav_title else R.color.colorPrimary))
            }
        }
    }
}
