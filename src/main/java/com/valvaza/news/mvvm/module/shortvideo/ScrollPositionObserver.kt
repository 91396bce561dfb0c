/*
 * Updates the comment count of the last fully visible item with false as the flag on every change,
 * whatever the value.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class ScrollPositionObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        val lastPosition = fragment.layoutManager.findLastCompletelyVisibleItemPosition()
        fragment.adapter.updateVideoCommentCount(lastPosition, false)
    }
}
