/*
 * Splits left and right offsets as in a two-column grid: even positions get edgeSpacing on the
 * left and spacing on the right, and odd positions the reverse. Every item except the last gets
 * topSpacing above it.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration internal constructor(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val topSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State)
    {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position % 2 == 0) {
            outRect.right = spacing
            outRect.left = edgeSpacing
        } else {
            outRect.right = edgeSpacing
            outRect.left = spacing
        }
        // The count comes from RecyclerView.State; with 6 items, position 5 gets a top offset of
        // 0.
        if (position != state.itemCount - 1) {
            outRect.top = topSpacing
        } else {
            outRect.top = 0
        }
    }
}
