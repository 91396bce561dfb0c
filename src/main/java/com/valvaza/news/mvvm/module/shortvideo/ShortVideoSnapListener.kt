/*
 * Calls the adapter's start with each newly snapped page position and true; the first smooth
 * scroll and page deselection are ignored.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mvvm.common.widget.SnapPageLinearLayoutManager

class ShortVideoSnapListener(
    private val activity: ShortVideoDetailActivity
) : SnapPageLinearLayoutManager.OnSnapChangeListener {
    override fun onPageSelected(position: Int) {
        activity.adapter.start(position, true)
    }

    override fun onFirstSmooth() {
        // no-op
    }

    override fun onPageUnSelected(position: Int) {
        // no-op
    }
}
