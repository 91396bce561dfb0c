/*
 * Handles taps on feed items: a double tap likes the video, and a single tap starts or pauses
 * playback depending on the play icon.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker

class ShortVideoItemClickCallback(private val fragment: ShortVideoHomeTabFragment) :
    DoubleClickChecker.DoubleClickCallBack {

    override fun doubleClick(view: View, position: Int) {
        val video = fragment.adapter.getItem(position)
        // A missing or already liked item is skipped, so a double tap never unlikes.
        if (video?.isPraise == false) {
            fragment.adapter.clickLike(position)?.let {
                // The praise is sent, and the guide reset, only if clickLike leaves the item
                // liked.
                if (it.isPraise) {
                    fragment.viewModel.resetDoubleClickGuide()
                    fragment.viewModel.praiseVideo(it.newsId)
                }
            }
        }
    }

    override fun oneClick(view: View, position: Int) {
        val playIcon = view.findViewById<View>(R.id.iv_play_short_video)
        // Items whose view has no play icon ignore the single tap.
        if (playIcon != null) {
            if (playIcon.visibility == View.VISIBLE) {
                fragment.adapter.start(position, false)
            } else {
                fragment.adapter.pause(position, false)
            }
        }
    }
}
