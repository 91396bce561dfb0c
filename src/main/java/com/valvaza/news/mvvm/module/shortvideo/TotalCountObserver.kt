/*
 * Writes the new comment total into the last fully visible list item.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class TotalCountObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<Int> {
    override fun onChanged(it: Int) {
        val lastPosition = fragment.layoutManager.findLastCompletelyVisibleItemPosition()
        fragment.adapter.updateVideoCommentTotalCount(lastPosition, it)
    }
}
