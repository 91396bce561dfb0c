/*
 * Passes each emitted video list resource, load state included, straight to the home tab
 * fragment's onResourceChanged, doing no work of its own.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ShortVideoListObserver2 constructor(
    private val fragment: ShortVideoHomeTabFragment
) : Observer<Resource<List<ShortVideo>, LoadState>> {

    override fun onChanged(videos: Resource<List<ShortVideo>, LoadState>) {
        fragment.onResourceChanged(videos)
    }

}
