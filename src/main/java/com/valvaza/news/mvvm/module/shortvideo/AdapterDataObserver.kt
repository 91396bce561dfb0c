/*
 * Passes each list of short videos the LiveData emits straight to the list fragment's adapter
 * through updateVideos.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import com.valvaza.news.mvvm.common.data.model.ShortVideo

internal class AdapterDataObserver(private val fragment: ShortVideoListFragment) : Observer<List<ShortVideo>> {
    override fun onChanged(t: List<ShortVideo>) {
        fragment.adapter.updateVideos(t)
    }
}
