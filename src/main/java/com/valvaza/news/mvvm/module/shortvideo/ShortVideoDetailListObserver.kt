/*
 * Forwards every emitted video list resource, with its load state, unchanged to the detail
 * activity, which decides what to show.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.ShortVideo

class ShortVideoDetailListObserver constructor(
    private val activity: ShortVideoDetailActivity
) : Observer<Resource<List<ShortVideo>, LoadState>> {

    override fun onChanged(resource: Resource<List<ShortVideo>, LoadState>) {
        activity.onShortVideoListObserver(resource)
    }

}
