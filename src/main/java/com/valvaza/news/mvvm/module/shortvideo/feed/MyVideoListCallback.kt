/*
 * Turns the outcome of a video list request into a state on ShortVideoDetailViewModel's videoList.
 * An empty list becomes EMPTY on a first load, or NO_MORE when paging. A non-empty list becomes
 * FINISH or FINISH_MORE. An error becomes FAILED or FAILED_MORE.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class MyVideoListCallback(
    private val viewModel: ShortVideoDetailViewModel,
    private val more: Boolean,
    owner: DisposableOwner
) : HttpResult<List<ShortVideo>>(owner) {

    override fun onSuccess(value: List<ShortVideo>) {
        super.onSuccess(value)
        with(viewModel) {
            val state = if (value.isEmpty()) {
                if (more) LoadState.NO_MORE else LoadState.EMPTY
            } else {
                if (more) LoadState.FINISH_MORE else LoadState.FINISH
            }
            videoList.value = Resource.success(value, state)
        }
    }

    override fun onError(apiException: ApiException) {
        with(viewModel) {
            val state = if (more) LoadState.FAILED_MORE else LoadState.FAILED
            // No data is attached on failure, so observers receive only the state.
            videoList.value = Resource.state(state)
        }
    }

}
