/*
 * Spaces items in a two-column grid by adapter position, swapping the edge and inner horizontal
 * offsets between columns and adding a top gap above each item except the last.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(private val spanEdge: Int, private val spanInner: Int, private val rowSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Two columns: odd positions get the horizontal offsets mirrored.
        if (position % 2 == 0) {
            // With spanEdge 16 and spanInner 8, position 0 gets left 8 and right 16, and position
            // 1 gets left 16 and right 8.
            outRect.right = spanEdge
            outRect.left = spanInner
        } else {
            outRect.right = spanInner
            outRect.left = spanEdge
        }

        // With five items, positions 0 to 3 get rowSpacing on top and position 4 gets 0; the count
        // comes from the RecyclerView state, not the adapter.
        if (position != state.itemCount - 1) {
            outRect.top = rowSpacing
        } else {
            outRect.top = 0
        }
    }
}
