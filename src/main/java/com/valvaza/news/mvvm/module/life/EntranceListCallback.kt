/*
 * Subscriber for the entrance list request. Success only runs the base HttpResult handling and
 * errors are dropped, so no LiveData is updated.
 */
package com.valvaza.news.mvvm.module.life

import app.net.exception.ApiException
import app.net.observer.DisposableOwner
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.network.HttpResult

class EntranceListCallback(private val viewModel: LifeViewModel, owner: DisposableOwner) : HttpResult<List<EntranceCard>>(owner) {

    override fun onSuccess(t: List<EntranceCard>) {
        super.onSuccess(t)
    }

    override fun onError(e: ApiException) {
        // do nothing.
    }
}
