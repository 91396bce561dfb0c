/*
 * Toggles select-all on the favorites screen. It flips tv_select_all's selected flag, then selects
 * or clears every adapter item and swaps the label between cancel and select all. Finally it syncs
 * the delete button to whether any delete positions remain.
 */
package com.valvaza.news.mctmine.fragment

import android.view.View
import android.widget.TextView
import com.valvaza.news.R
import com.valvaza.news.mctbase.ClickAlphaTouchListener
import com.valvaza.news.mctutils.AppUtils

class SelectAllTouchListener internal constructor(private val host:ShortVideoFavoriteFragment) : ClickAlphaTouchListener(){
    override fun onSingleClick(v: View) {
        with(host){
            //全选键
            requireView().findViewById<TextView>(R.id.tv_select_all).isSelected = !requireView().findViewById<TextView>(R.id.tv_select_all).isSelected
            //全选
            if (requireView().findViewById<TextView>(R.id.tv_select_all).isSelected) {
                adapter.selectAll()
                requireView().findViewById<TextView>(R.id.tv_select_all).setText(R.string.cancel)
            } else {
                adapter.clearSelection()
                requireView().findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
            }
            // Read after the change. With no positions, delete is disabled, shows plain delete
            // text and uses fav_title. Otherwise it is enabled, shows delete_format filled with
            // getSelectedCount and uses colorPrimary.
            val zero = adapter.getDelPositions().isEmpty()
            requireView().findViewById<TextView>(R.id.tvDelete).isEnabled = !zero
            requireView().findViewById<TextView>(R.id.tvDelete).text = if (zero) AppUtils.getString(R.string.delete) else AppUtils.getString(R.string.delete_format).format(adapter.getSelectedCount())
            requireView().findViewById<TextView>(R.id.tvDelete).setTextColor(AppUtils.getColor(if (zero) R.color.fav_title else R.color.colorPrimary))
        }
    }

}
