/*
 * Publishes cached entrance cards to entranceLiveData: an empty list or an error becomes FAILED,
 * and a non-empty list becomes FINISH. It then asks the repository for tip counts on those cards.
 * TipCountCallback republishes that result, so observers can receive two FINISH values.
 */
package com.valvaza.news.mvvm.module.life

import app.net.exception.ApiException
import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.network.HttpResult

class EntranceCacheCallback(val viewModel: LifeViewModel, owner: DisposableOwner) : HttpResult<List<EntranceCard>>(owner) {

    override fun onSuccess(t: List<EntranceCard>) {
        super.onSuccess(t)

        if(t.isEmpty()) {
            viewModel.entranceLiveData.value = Resource.failure(LoadState.FAILED)
        } else {
            viewModel.entranceLiveData.value = Resource.success(t, LoadState.FINISH)

            viewModel.repository.tipCount(t).subscribe(TipCountCallback(this, viewModel))
        }
    }

    override fun onError(e: ApiException) {
        viewModel.entranceLiveData.value = Resource.failure(LoadState.FAILED)
    }
}
