/*
 * Receives the string reply of the play report that ShortVideoViewModel.playVideo sends; success
 * only runs the HttpResult base handling.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * playVideo观察者
 */
class PlayObserver(
    private val viewModel: ShortVideoViewModel,
    disposableOwner: DisposableOwner
) : HttpResult<String>(disposableOwner) {
    override fun onSuccess(value: String) {
        super.onSuccess(value)
    }

    /**
     * An error writes no state, so playback goes on whether or not the report succeeded.
     */
    override fun onError(apiException: ApiException) {
    }
}
