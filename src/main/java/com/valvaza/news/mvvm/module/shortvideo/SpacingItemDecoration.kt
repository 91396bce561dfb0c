/*
 * Gives a two-column grid mirrored side spacing, plus top spacing on every item except the last.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val evenOffset: Int, private val oddOffset: Int, private val topOffset: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // For example, with evenOffset 8 and oddOffset 14, the outer edges get 14 and the column
        // gap is 8+8=16. A child with no adapter position (-1) falls to the odd branch.
        if (itemPosition % 2 == 0) {
            // even
            outRect.right = evenOffset
            outRect.left = oddOffset
        } else {
            // odd
            outRect.right = oddOffset
            outRect.left = evenOffset
        }

        // Only the last adapter position gets no top offset.
        if (itemPosition != state.itemCount - 1) outRect.top = topOffset
        else outRect.top = 0
    }
}
