/*
 * Reports a finished history delete: success calls the base handler, then sets deleteResult to
 * true, the same flag the collected-video delete sets.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.network.HttpResult

class HistoryDeleteCallback(private val viewModel: ShortVideoCollectionViewModel, disposableOwner: DisposableOwner)
    : HttpResult<String>(disposableOwner) {
    override fun onSuccess(value: String) {
        super.onSuccess(value)
        viewModel.deleteResult.value = true
    }

    /**
     * Failures post nothing to deleteResult.
     */
    override fun onError(apiException: ApiException) {
    }
}
