/*
 * Links snap paging in the home feed to playback. A newly selected page starts its video, and the
 * first smooth scroll shows the guide.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mvvm.common.widget.SnapPageLinearLayoutManager

class SnapPageChangeListener(private val fragment: ShortVideoHomeTabFragment) : SnapPageLinearLayoutManager.OnSnapChangeListener {

    override fun onPageSelected(position: Int) {
        fragment.adapter.start(position, true)
    }

    override fun onPageUnSelected(position: Int) {}

    override fun onFirstSmooth() {
        fragment.viewModel.setSmoothGuideVisible(true)
    }
}
