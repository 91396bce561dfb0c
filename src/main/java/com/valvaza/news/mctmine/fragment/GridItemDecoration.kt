/*
 * Spaces items in a two-column grid. Even adapter positions get startOffset on the left and
 * topOffset on the right, odd positions get the mirror of that, and every item except the last
 * gets endOffset on top.
 */
package com.valvaza.news.mctmine.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration internal constructor(private val topOffset: Int, private val startOffset: Int, private val endOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // NO_POSITION is -1, and -1 % 2 is -1 in Kotlin, so such a view takes the odd branch.
        val currentPos = parent.getChildAdapterPosition(view)

        // set item position offset
        if (currentPos % 2 == 0) {
            outRect.right = topOffset
            outRect.left = startOffset
        } else {
            outRect.right = startOffset
            outRect.left = topOffset
        }

        // With 5 items, positions 0 to 3 get endOffset on top and position 4 gets 0.
        if (currentPos != state.itemCount - 1) {
            outRect.top = endOffset
        } else {
            outRect.top = 0
        }
    }
}
