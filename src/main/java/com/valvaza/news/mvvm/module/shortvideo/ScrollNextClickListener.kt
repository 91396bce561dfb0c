/*
 * Pauses the completely visible video, then moves the home feed to the next item unless the
 * adapter reports the last position.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View

class ScrollNextClickListener(private val fragment: ShortVideoHomeTabFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.adapter.pause(fragment.layoutManager.findLastCompletelyVisibleItemPosition(), false)
        if (!fragment.adapter.isLastPosition()) {
            fragment.adapter.scrollToNext()
        }
    }
}
