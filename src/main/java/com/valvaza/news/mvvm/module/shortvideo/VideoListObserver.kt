/*
 * Hands each emitted video list to the detail activity's adapter through updateItemInfo, with no
 * other processing.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

internal class VideoListObserver(private val activity: ShortVideoDetailActivity) : Observer<List<ShortVideo>> {

    override fun onChanged(t: List<ShortVideo>) {
        activity.adapter.updateItemInfo(t)
    }
}
