package com.valvaza.news.mvvm.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.pili.pldroid.player.widget.PLVideoTextureView
import java.lang.ref.WeakReference

/**
 * Video view for the rows of a RecyclerView: it drives a progress bar while playing, tells when
 * the video has played through once, and is reset when its row is detached or recycled.
 */
class RecyclePlVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PLVideoTextureView(context, attrs) {

    private var onVideoPlayListener: OnVideoPlayListener? = null

    private var progressBar: ProgressBar? = null

    private var lastPosition = 0L

    private var firstFinished = false

    /**
     * Runs every PROGRESS_INTERVAL ms while started. A position smaller than the last one means
     * the looping video began again, i.e. it played through once.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val duration = duration
            val position = currentPosition
            progressBar?.let { bar ->
                if (duration > 0) bar.progress = (position * bar.max / duration).toInt()
            }
            if (position < lastPosition && !firstFinished) {
                firstFinished = true
                onVideoPlayListener?.onFirstFinished()
            }
            lastPosition = position
            postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    fun setOnVideoPlayListener(listener: OnVideoPlayListener?) {
        onVideoPlayListener = listener
    }

    /**
     * Starts playback of the path set before; the context reference is not needed for it.
     */
    fun startPlay(contextReference: WeakReference<Context>) {
        start()
    }

    fun startProgress(progressBar: ProgressBar) {
        this.progressBar = progressBar
        removeCallbacks(progressTask)
        post(progressTask)
    }

    /**
     * Stops the progress updates and forgets the playback seen so far; with release the progress
     * bar and the play listener are dropped too.
     */
    fun recycle(release: Boolean) {
        removeCallbacks(progressTask)
        lastPosition = 0L
        firstFinished = false
        if (release) {
            progressBar = null
            onVideoPlayListener = null
        }
    }

    fun nullBackground() {
        background = null
    }

    fun disableSplitMode() {
        setSplitMode(PLVideoTextureView.SPLIT_MODE_NONE, 1f, 1f)
    }

    interface OnVideoPlayListener {
        /**
         * The video has played to its end once.
         */
        fun onFirstFinished()
    }

    companion object {
        private const val PROGRESS_INTERVAL = 200L
    }
}
