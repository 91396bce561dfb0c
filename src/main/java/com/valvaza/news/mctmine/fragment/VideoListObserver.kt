/*
 * Hands each emitted non-null ShortVideo list to the history adapter's updateVideos, with no
 * filtering or merging here.
 */
package com.valvaza.news.mctmine.fragment

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

internal class VideoListObserver(private val host:ShortVideoHistoryFragment) : Observer<List<ShortVideo>>{
    override fun onChanged(t: List<ShortVideo>) {
        host.getHistoryAdapter().updateVideos(t)
    }
}
