/*
 * On each new total comment count, passes it to the detail adapter together with the last
 * completely visible position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

internal class ItemCountObserver(private val activity: ShortVideoDetailActivity) : Observer<Int> {

    override fun onChanged(totalCount: Int) {
        val lastPosition = activity.layoutManager.findLastCompletelyVisibleItemPosition()
        activity.adapter.updateVideoCommentTotalCount(lastPosition, totalCount)
    }
}
