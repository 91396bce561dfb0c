/*
 * Widens the adapter's tracked visible range as each child view is attached: a higher position
 * raises lastVisiblePosition and a lower one lowers firstVisiblePosition, while detaching leaves
 * the range unchanged.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AttachStateListener internal constructor(private val recyclerView: RecyclerView, private val adapter: ShortVideoAdapter2) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        val manager = recyclerView.layoutManager
        if (manager != null) {
            // Skipped when no layout manager is set, because positions come from it.
            val position = manager.getPosition(view)
            adapter.lastVisiblePosition = Math.max(adapter.lastVisiblePosition, position)
            adapter.firstVisiblePosition = Math.min(position, adapter.firstVisiblePosition)
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
