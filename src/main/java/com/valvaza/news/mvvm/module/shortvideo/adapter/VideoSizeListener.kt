/*
 * Sizes the player view from a cached size on the adapter and picks the aspect mode from the
 * video's reported dimensions. The first call with no cached height stores the cover image's size,
 * or the player view's if there is no cover, and later calls reuse it.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.pili.pldroid.player.PLOnVideoSizeChangedListener
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.widget.RecyclePlVideoView

internal class VideoSizeListener(private val videoView: RecyclePlVideoView, private val coverImage: ImageView?, private val video: ShortVideo, private val player: ShortVideoAdapter, private val playerView: RecyclePlVideoView, private val autoPlay: Boolean, private val holder: BaseViewHolder, private val index: Int) : PLOnVideoSizeChangedListener {
    override fun onVideoSizeChanged(keepVideoWidth: Int, videoHeight: Int) {
        if (ShortVideoAdapter.getVideoHeight(player) == 0) {
            val width = coverImage?.height ?: playerView.height
            val height = coverImage?.width ?: playerView.width
            ShortVideoAdapter.setVideoHeight(player, height)
            ShortVideoAdapter.setVideoWidth(player, width)
        }
        // The values are swapped when stored and swapped again here, so the view gets the cover's
        // own size; a 720x1280 cover gives a 720x1280 player view.
        playerView.layoutParams.width = ShortVideoAdapter.getVideoHeight(player)
        playerView.layoutParams.height = ShortVideoAdapter.getVideoWidth(player)
        // aspect ratio mode 1 for landscape videos, mode 2 otherwise
        videoView.setDisplayAspectRatio(if (keepVideoWidth > videoHeight) {
            1
        } else {
            2
        })
    }
}
