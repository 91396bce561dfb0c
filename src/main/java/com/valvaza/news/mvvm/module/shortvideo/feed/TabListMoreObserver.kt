/*
 * Writes the network list that TabCacheObserver requests into the tab view model. Here viewModel
 * is the TabCacheObserver that started the request, so viewModel.viewModel is the TabListViewModel
 * and viewModel.loadMore picks the first-load or paging states.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * 更多观察者
 */
class TabListMoreObserver(
    private val viewModel: TabCacheObserver,
    disposableOwner: DisposableOwner
) : HttpResult<List<ShortVideo>>(disposableOwner) {
    override fun onSuccess(value: List<ShortVideo>) {
        super.onSuccess(value)
        // The state comes from emptiness and paging. Empty gives NO_MORE when paging and EMPTY
        // otherwise. Non-empty gives FINISH_MORE when paging and FINISH otherwise.
        val loadState = if (value.isEmpty())
            if (viewModel.loadMore) LoadState.NO_MORE
            else LoadState.EMPTY
        else
            if (viewModel.loadMore) LoadState.FINISH_MORE
            else LoadState.FINISH
        viewModel.viewModel.mutableResult.value = Resource.withValue(
            value,
            state = loadState
        )
    }

    override fun onError(apiException: ApiException) {
        // Failure keeps no list and sets FAILED_MORE or FAILED, so cached items already shown can
        // stay on screen.
        viewModel.viewModel.mutableResult.value =
            Resource.withState(if (viewModel.loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }

    /**
     * The empty override replaces whatever HttpResult does when there is no connection, so that
     * case posts no state here.
     */
    override fun onNoConnectivityError() {
    }

}
