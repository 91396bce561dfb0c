/*
 * Handles the more dialog's actions for one video. Each action records its result on the video or
 * on the adapter's read-behaviour object, reached through the owning listener's fragment.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mctshare.widget.MoreDialog
import com.valvaza.news.mvvm.common.data.model.ShortVideo

internal class ShortVideoMoreDialogListener(
    private val video: ShortVideo,
    private val owner: MoreClickListener,
    private val position: Int
) : MoreDialog.LoginRequiredListener {

    override fun onLoginRequired() {
        owner.fragment.adapter.getShortVideoReadBehaviour().apply {
            isIs_try_share = true
        }
    }

    override fun onFavoriteClick() {
        // The flag is flipped first and the behaviour copies the new value; for example, false
        // becomes true and is_collect is set to true.
        video.isFavorite = !video.isFavorite
        owner.fragment.adapter.getShortVideoReadBehaviour().apply {
            isIs_collect = video.isFavorite
        }
    }

    override fun onReportClick() {
        // This only flags the video and removes nothing here.
        video.isNeedRemove = true
    }

    override fun onRepublishClick() {}
}
