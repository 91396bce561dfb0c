package com.valvaza.news.mvvm.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list that snaps one full page at a time, like a pager, and reports the page that
 * comes to rest.
 */
class SnapPageLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    private val snapHelper = PagerSnapHelper()

    private var onSnapChangeListener: OnSnapChangeListener? = null

    private var currentPosition = RecyclerView.NO_POSITION

    private var firstSmoothReported = false

    fun setOnSnapChangeListener(listener: OnSnapChangeListener?) {
        onSnapChangeListener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
    }

    /**
     * The page shown after the first layout is the current one, reported as selected.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (currentPosition == RecyclerView.NO_POSITION) {
            snapHelper.findSnapView(this)?.let {
                currentPosition = getPosition(it)
                onSnapChangeListener?.onPageSelected(currentPosition)
            }
        }
    }

    /**
     * When the list comes to rest on another page, the old page is unselected and the new one
     * selected; the first such change is also reported as the first smooth swipe.
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val snapView = snapHelper.findSnapView(this) ?: return
        val position = getPosition(snapView)
        if (position == currentPosition) return
        val previous = currentPosition
        currentPosition = position
        onSnapChangeListener?.let { listener ->
            if (previous != RecyclerView.NO_POSITION) {
                listener.onPageUnSelected(previous)
                if (!firstSmoothReported) {
                    firstSmoothReported = true
                    listener.onFirstSmooth()
                }
            }
            listener.onPageSelected(position)
        }
    }

    interface OnSnapChangeListener {
        fun onPageSelected(position: Int)

        fun onPageUnSelected(position: Int)

        fun onFirstSmooth()
    }
}
