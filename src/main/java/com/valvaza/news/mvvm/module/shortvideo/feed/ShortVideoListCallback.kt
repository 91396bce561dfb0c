/*
 * Posts a tab's short-video list to ShortVideoListViewModel's mutableResult, choosing EMPTY,
 * NO_MORE, FINISH or FINISH_MORE from whether the list is empty and from the loadMore flag.
 * No-connectivity errors are overridden to do nothing here, while errors reaching onError post a
 * failed state.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class ShortVideoListCallback(private val viewModel: ShortVideoListViewModel, private val loadMore: Boolean, disposableOwner: DisposableOwner)
    : HttpResult<List<ShortVideo>>(disposableOwner) {

    override fun onSuccess(value: List<ShortVideo>) {
        super.onSuccess(value)
        val loadState = if (value.isEmpty()) {
            if (loadMore) LoadState.NO_MORE else LoadState.EMPTY
        } else {
            if (loadMore) LoadState.FINISH_MORE else LoadState.FINISH
        }
        viewModel.mutableResult.value = Resource.create(value, loadState)
    }

    override fun onNoConnectivityError() {
        //don't handler the error in base viewModel
    }

    override fun onError(apiException: ApiException) {
        // Example: a failed load-more posts FAILED_MORE, with no data in the Resource.
        viewModel.mutableResult.value = Resource.withState(if (loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }
}
