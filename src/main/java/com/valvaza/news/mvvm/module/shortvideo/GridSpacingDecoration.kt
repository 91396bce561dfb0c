/*
 * Spaces a two-column grid. Even positions get edgeSpacing on the left and spacing on the right,
 * and odd positions the reverse. Every item gets spacing on top, and only the last adapter item
 * gets bottomSpacing below instead of spacing.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration internal constructor(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {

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
        outRect.top = spacing
        // With no adapter the last position counts as 0, so only position 0 gets bottomSpacing.
        val lastPosition = parent.adapter?.let { it.itemCount - 1 } ?: 0
        if (position == lastPosition) {
            outRect.bottom = bottomSpacing
        } else {
            outRect.bottom = spacing
        }
    }
}
