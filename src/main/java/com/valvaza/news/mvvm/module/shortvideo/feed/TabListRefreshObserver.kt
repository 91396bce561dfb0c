/*
 * Handles the reply to TabListViewModel.refreshList. It writes the refreshed list with the
 * REFRESH_ states, separate from the first-load and paging states.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * 刷新观察者
 */
class TabListRefreshObserver(
    private val viewModel: TabListViewModel,
    disposableOwner: DisposableOwner
) : HttpResult<List<ShortVideo>>(disposableOwner) {
    override fun onSuccess(value: List<ShortVideo>) {
        super.onSuccess(value)
        // An empty refresh becomes REFRESH_EMPTY and a non-empty one REFRESH_FINISH. The list is
        // passed as received in both cases.
        viewModel.mutableResult.value = Resource.withValue(
            value,
            state = if (value.isEmpty()) LoadState.REFRESH_EMPTY
            else LoadState.REFRESH_FINISH
        )
    }

    override fun onError(apiException: ApiException) {
        viewModel.mutableResult.value = Resource.withState(LoadState.REFRESH_FAILED)
    }

    /**
     * The empty override replaces HttpResult's own no-connection handling, so REFRESHING is not
     * cleared by this observer in that case.
     */
    override fun onNoConnectivityError() {
    }

}
