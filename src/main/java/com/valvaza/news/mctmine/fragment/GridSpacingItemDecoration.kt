/*
 * Spacing for a two-column grid. Even and odd adapter positions get mirrored left and right
 * insets, and every item except the last gets a top inset.
 */
package com.valvaza.news.mctmine.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration internal constructor(
    private val evenSpacing: Int,
    private val oddSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position: Int = parent.getChildAdapterPosition(view)
        // Two columns: mirror the horizontal offsets, no top offset for the last item
        if (position % 2 == 0) {
            outRect.right = evenSpacing
            outRect.left = oddSpacing
        } else {
            outRect.right = oddSpacing
            outRect.left = evenSpacing
        }
        // With 5 items, positions 0 to 3 get verticalSpacing on top, and position 4 gets 0.
        if (position != state.itemCount - 1) {
            outRect.top = verticalSpacing
        } else {
            outRect.top = 0
        }
    }
}
