package com.valvaza.news.feature.follow.channel.viewmodel

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.network.HttpResult
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

/**
 * Shows the cached first page, if any, then asks the server for the first page.
 */
internal class FollowCacheCallback(private val viewModel: FollowChannelViewModel)
    : HttpResult<List<FollowChannelListEntity>>(viewModel) {

    override fun onSuccess(value: List<FollowChannelListEntity>) {
        super.onSuccess(value)
        if (value.isNotEmpty()) {
            viewModel.listState.value = Resource.withValue(value, LoadState.FINISH)
        }
        viewModel.load(1, "", false)
    }

    override fun onError(apiException: ApiException) {
        viewModel.load(1, "", false)
    }
}
