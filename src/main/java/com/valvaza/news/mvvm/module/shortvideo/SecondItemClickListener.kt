/*
 * Toggles the selection in the report reason list. Tapping the selected row clears it to -1, and
 * tapping another row selects it. The listener then learns whether anything is selected, and all
 * rows are rebound so the highlight repaints.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class SecondItemClickListener(
    private val adapter: FeedbackDialog.SecondItemAdapter,
    private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedPosition = if (adapter.selectedPosition == holder.adapterPosition) {
            -1
        } else {
            holder.adapterPosition
        }
        adapter.selectionListener?.accept(adapter.selectedPosition > -1)
        adapter.notifyDataSetChanged()
    }
}
