/*
 * Turns a history page response into a Resource posted to the view model's historyList. The state
 * depends on whether the list is empty and whether this was a load-more request. The constructor
 * takes lastId before loadMore, the reverse of FavoriteListCallback, so positional arguments must
 * follow this order.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class HistoryListCallback(disposableOwner: DisposableOwner,
                          private val viewModel: ShortVideoCollectionViewModel,
                          private val lastId: Long?,
                          private val loadMore: Boolean)
    : HttpResult<List<HistoryShortVideo>>(disposableOwner) {

    override fun onSuccess(value: List<HistoryShortVideo>) {
        super.onSuccess(value)
        val loadState = if (value.isEmpty()) {
            if (loadMore) LoadState.NO_MORE else LoadState.EMPTY
        } else {
            if (loadMore) LoadState.FINISH_MORE else LoadState.FINISH
        }
        viewModel.historyList.value = Resource.create(value, loadState)
    }

    override fun onError(apiException: ApiException) {
        // A failure posts a state only, with no list.
        viewModel.historyList.value = Resource.withState(if (loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }
}
