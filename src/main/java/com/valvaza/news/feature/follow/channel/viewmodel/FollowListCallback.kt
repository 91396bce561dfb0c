package com.valvaza.news.feature.follow.channel.viewmodel

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.network.HttpResult
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

/**
 * Turns one page of the follow feed into the list state of its mode: first load, next page or
 * pull-to-refresh.
 */
internal class FollowListCallback(private val viewModel: FollowChannelViewModel, private val mode: Int)
    : HttpResult<List<FollowChannelListEntity>>(viewModel) {

    companion object {
        const val FIRST = 0
        const val MORE = 1
        const val REFRESH = 2
    }

    override fun onSuccess(value: List<FollowChannelListEntity>) {
        super.onSuccess(value)
        if (mode != MORE) {
            viewModel.newsRepository.saveFollowListCache(value)
        }
        val state = when (mode) {
            MORE -> if (value.isEmpty()) LoadState.NO_MORE else LoadState.FINISH_MORE
            REFRESH -> if (value.isEmpty()) LoadState.REFRESH_EMPTY else LoadState.REFRESH_FINISH
            else -> if (value.isEmpty()) LoadState.EMPTY else LoadState.FINISH
        }
        viewModel.listState.value = Resource.withValue(value, state)
    }

    override fun onError(apiException: ApiException) {
        viewModel.listState.value = Resource.withState(when (mode) {
            MORE -> LoadState.FAILED_MORE
            REFRESH -> LoadState.REFRESH_FAILED
            else -> LoadState.FAILED
        })
    }
}
