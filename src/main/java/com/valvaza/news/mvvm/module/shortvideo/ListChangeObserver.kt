/*
 * Forwards each new short-video list to the fragment's adapter, passing false as the second
 * argument to updateVideos.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ListChangeObserver(private val fragment: ShortVideoFragment) : Observer<List<ShortVideo>> {
    override fun onChanged(t: List<ShortVideo>) {
        fragment.adapter.updateVideos(t, false)
    }
}
