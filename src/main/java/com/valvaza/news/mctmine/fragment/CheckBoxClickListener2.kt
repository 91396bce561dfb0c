/*
 * Handles taps on a history item's checkbox: toggles that row's selection in the adapter, then
 * refreshes the delete button from the new selection.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils as UIUtils

internal class CheckBoxClickListener2(
    private val fragment: ShortVideoHistoryFragment
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        if (view.id == R.id.checkBox) {
            fragment.getHistoryAdapter().toggleSelect(position)
            // Read after the toggle so the button reflects the new state; an empty selection
            // disables the button.
            val empty = fragment.getHistoryAdapter().getDelPositions().isEmpty()
            with(fragment.requireView()) {
                findViewById<TextView>(R.id.tvDelete).isEnabled = !empty
                // The label carries the selected count when anything is picked, e.g. 3 selected
                // rows format delete_format with 3; otherwise it shows the plain delete text.
                findViewById<TextView>(R.id.tvDelete).text =
                    if (empty) UIUtils.getString(R.string.delete) else String.format(
                        UIUtils.getString(R.string.delete_format), fragment.getHistoryAdapter().getSelectedCount()
                    )
                findViewById<TextView>(R.id.tvDelete)
                    .setTextColor(UIUtils.getColor(if (empty) R.color.fav_title else R.color.colorPrimary))
            }
        }
    }
}
