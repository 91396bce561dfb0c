/*
 * Handles the player's info events for one list item and acts only on rendering start. Once the
 * first frame is drawn it starts the progress bar, hides the cover and adds one to the play count.
 * It then marks the item's index on the adapter, notifies the selection listener if one is set,
 * and records the entry time.
 */
package com.valvaza.news.mvvm.module.shortvideo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseViewHolder
import com.pili.pldroid.player.PLOnInfoListener
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.widget.RecyclePlVideoView

internal class FirstFrameListener(private val videoView: RecyclePlVideoView, private val progressBar: ProgressBar, private val coverImage: ImageView?, private val video: ShortVideo, private val player: ShortVideoAdapter, private val secondaryView: RecyclePlVideoView, private val autoPlay: Boolean, private val holder: BaseViewHolder, private val index: Int) : PLOnInfoListener {
    override fun onInfo(what: Int, extra: Int) {
        if (PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START == what) {
            videoView.startProgress(progressBar)
            coverImage?.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            video.playCount = video.playCount + 1
            player.markEditPosition(index)

            player.getOnShortVideoListener()?.onShortVideoSelected(video)
            // The entry time is taken only after the first frame renders, so time spent buffering
            // before playback is not counted.
            player.getShortVideoReadBehaviour().takeEntryTime()
        }
    }
}
