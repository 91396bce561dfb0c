/*
 * Reacts to the more dialog's buttons for one video. Share attempts and favorite toggles are
 * recorded on the adapter's read-behaviour object, and a report flags the video for removal.
 */
package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mctshare.widget.MoreDialog
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class MoreDialogListener(
    private val video: ShortVideo,
    private val detail: MoreClickListener2,
    private val position: Int
) : MoreDialog.LoginRequiredListener {

    override fun onLoginRequired() {
        detail.activity.adapter.getShortVideoReadBehaviour().isIs_try_share = true
    }

    override fun onFavoriteClick() {
        video.let {
            // The flag is flipped on the video first and then copied to the behaviour record, so
            // the two always match afterwards.
            it.isFavorite = !it.isFavorite
            detail.activity.adapter.getShortVideoReadBehaviour().isIs_collect = video.isFavorite
        }
    }

    override fun onRepublishClick() {
        // no-op
    }

    override fun onReportClick() {
        video.isNeedRemove = true
    }
}
