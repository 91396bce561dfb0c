package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

/**
 * Passes each updated list of short videos to the home adapter's updateItemInfo.
 */
class ShortVideoListObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<List<ShortVideo>> {

    override fun onChanged(list: List<ShortVideo>) {
        fragment.adapter.updateItemInfo(list)
    }
}
