/*
 * Receives the string reply of the complaint request that ShortVideoViewModel.complainVideo sends
 * through the report repository; success only runs the HttpResult base handling.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * ComplaintObserver
 */
class ComplaintObserver(
    private val viewModel: ShortVideoViewModel,
    disposableOwner: DisposableOwner
) : HttpResult<String>(disposableOwner) {
    override fun onSuccess(value: String) {
        super.onSuccess(value)
    }

    /**
     * An error writes no state, so the UI gets no complaint result either way.
     */
    override fun onError(apiException: ApiException) {
    }
}
