/*
 * Receives the tip-count result for the entrance cards and republishes it as FINISH through the
 * view model held by the given EntranceCacheCallback. Errors are ignored, which leaves the earlier
 * cached value in place.
 */
package com.valvaza.news.mvvm.module.life

import app.net.exception.ApiException
import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.network.HttpResult

class TipCountCallback(private val viewModel: EntranceCacheCallback, owner: DisposableOwner) : HttpResult<List<EntranceCard>>(owner) {

    override fun onSuccess(t: List<EntranceCard>) {
        super.onSuccess(t)
        viewModel.viewModel.entranceLiveData.value = Resource.success(t, LoadState.FINISH)
    }

    override fun onError(e: ApiException) {
    }
}
