/*
 * Turns the response of a favorites page request into a Resource on the view model's favoriteList.
 * The loadMore flag given at construction picks between first-page and next-page states, and an
 * empty list is reported as EMPTY or NO_MORE rather than as finished.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class FavoriteListCallback(disposableOwner: DisposableOwner,
                           private val viewModel: ShortVideoCollectionViewModel,
                           private val loadMore: Boolean,
                           private val lastId: Long?)
    : HttpResult<List<FavoriteShortVideo>>(disposableOwner) {

    override fun onSuccess(value: List<FavoriteShortVideo>) {
        super.onSuccess(value)
        // Example: an empty list with loadMore true gives NO_MORE, and three items with loadMore
        // false give FINISH.
        val loadState = if (value.isEmpty()) {
            if (loadMore) LoadState.NO_MORE else LoadState.EMPTY
        } else {
            if (loadMore) LoadState.FINISH_MORE else LoadState.FINISH
        }
        viewModel.favoriteList.value = Resource.create(value, loadState)
    }

    override fun onError(apiException: ApiException) {
        // A failure carries no list, only FAILED or FAILED_MORE.
        viewModel.favoriteList.value = Resource.withState(if (loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }
}
