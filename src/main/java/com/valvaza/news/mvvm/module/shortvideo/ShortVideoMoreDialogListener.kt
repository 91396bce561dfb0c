package com.valvaza.news.mvvm.module.shortvideo

import com.valvaza.news.mctshare.widget.MoreDialog
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ShortVideoMoreDialogListener(
    private val video: ShortVideo,
    private val owner: MoreClickListener,
    private val position: Int
) : MoreDialog.LoginRequiredListener {

    override fun onLoginRequired() {
        owner.fragment.videoAdapter.currentPlayStatistics().apply {
            // Records the share attempt on the current play's statistics.
            is_try_share = true
        }
    }

    override fun onFavoriteClick() {
        // Toggles locally; the statistic then mirrors the new state.
        video.setFavorite(!video.isFavorite())
        owner.fragment.videoAdapter.currentPlayStatistics().apply {
            is_collect = video.isFavorite()
        }
    }

    override fun onReportClick() {
        // Only flags the video; nothing is removed here.
        video.setNeedRemove(true)
    }

    override fun onRepublishClick() {}
}
