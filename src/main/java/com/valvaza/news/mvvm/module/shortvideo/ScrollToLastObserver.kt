package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class ScrollToLastObserver(private val activity: ShortVideoDetailActivity) : Observer<Boolean> {
    /**
     * The value is ignored, so every emission takes one comment off the last fully visible item.
     */
    override fun onChanged(t: Boolean?) {
        val position = activity.layoutManager.findLastCompletelyVisibleItemPosition()
        activity.adapter.updateVideoCommentCount(position, false)
    }
}
