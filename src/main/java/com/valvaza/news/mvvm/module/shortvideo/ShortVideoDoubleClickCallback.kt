/*
 * Routes taps on a short video item. A double tap likes the video if it is not already liked, and
 * a single tap starts or pauses playback depending on whether the play icon is showing.
 */
package com.valvaza.news.mvvm.module.shortvideo

import android.view.View
import com.valvaza.news.R
import com.valvaza.news.mvvm.common.widget.DoubleClickChecker

class ShortVideoDoubleClickCallback(private val activity: ShortVideoDetailActivity) : DoubleClickChecker.DoubleClickCallBack {
    override fun doubleClick(view: View, position: Int) {
        val videoBean = activity.adapter.getItem(position) ?: return
        // Only unliked videos are touched, so repeated double taps never remove a like.
        if (!videoBean.isPraise) {
            val adapter = activity.adapter
            // clickLike may return null; praiseVideo is sent only if the returned item ended up
            // praised.
            adapter.clickLike(position)?.run {
                if (isPraise) {
                    activity.viewModel.praiseVideo(newsId)
                }
            }
        }
    }
    override fun oneClick(view: View, position: Int) {
        view.findViewById<View>(R.id.iv_play_short_video)?.let {
            // If the play icon is visible, playback starts at this position; if it is hidden,
            // playback pauses.
            if (it.visibility == View.VISIBLE) {
                activity.adapter.start(position, false)
            } else {
                activity.adapter.pause(position, false)
            }
        }
    }
}
