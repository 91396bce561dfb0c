/*
 * First step of loading a tab list. It reads the cached list, shows it when a first load finds it
 * non-empty, and otherwise posts a loading state. It then always asks the network for the list
 * through TabListMoreObserver. That observer reaches the view model and the loadMore flag through
 * this object, which is why both are public vals.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * 缓存观察者
 */
class TabCacheObserver(
    val viewModel: TabListViewModel,
    val loadMore: Boolean,
    disposableOwner: DisposableOwner
) : HttpResult<List<ShortVideo>>(disposableOwner) {
    override fun onSuccess(cacheValue: List<ShortVideo>) {
        super.onSuccess(cacheValue)
        // The cache is shown only for a first load. In paging, cached items are skipped and
        // LOADING_MORE is posted instead.
        if (!loadMore && cacheValue.isNotEmpty()) {
            viewModel.mutableResult.value = Resource.withValue(
                cacheValue,
                state = LoadState.FINISH
            )
        } else {
            showLoadingState()
        }
        // This runs even after cached items are shown, so the network result then replaces them in
        // mutableResult.
        loadNetworkList()
    }

    /**
     * A failed cache read goes on as an empty cache does: a loading state, then the network list.
     */
    override fun onError(apiException: ApiException) {
        showLoadingState()
        loadNetworkList()
    }

    private fun showLoadingState() {
        viewModel.mutableResult.value = Resource.withState(
            if (loadMore)
                LoadState.LOADING_MORE
            else
                LoadState.LOADING
        )
    }

    /**
     * The argument is !loadMore, so a first load passes true and paging passes false.
     * TabListViewModel.refreshList also passes false.
     */
    private fun loadNetworkList() {
        viewModel.shortVideoRepository3.shortVideoList(!loadMore)
            .subscribe(TabListMoreObserver(this, viewModel))
    }
}
