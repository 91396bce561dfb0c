package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class ScrollToLastObserver(private val activity: ShortVideoDetailActivity) : Observer<Boolean> {
    /**
     * The value is ignored, so every emission scrolls to the last fully visible item.
     */
    override fun onChanged(b: Boolean?) {
        val position = activity.layoutManager.findLastCompletelyVisibleItemPosition()
        activity.adapter.scrollTo(position, false)
    }
}
