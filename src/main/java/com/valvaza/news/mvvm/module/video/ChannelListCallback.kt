/*
 * Receives the result of the channel-list request and stores it in VideoViewModel.channelData as a
 * Kotlin Result: success carries the list, failure carries the ApiException, and
 * ChannelListObserver renders it.
 */
package com.valvaza.news.mvvm.module.video

import app.net.exception.ApiException
import com.valvaza.news.mctvideo.entity.VideoChannel
import com.valvaza.news.mvvm.common.data.network.HttpResult

import app.net.observer.DisposableOwner

class ChannelListCallback(private val viewModel: VideoViewModel, owner: DisposableOwner): HttpResult<List<VideoChannel.VideoChannelsBean>>(owner) {

    override fun onSuccess(value: List<VideoChannel.VideoChannelsBean>) {
        super.onSuccess(value)
        // Setting value rather than posting it means this callback must run on the main thread.
        viewModel.channelData.value = Result.success(value)
    }

    override fun onError(apiException: ApiException) {
        viewModel.channelData.value = Result.failure(apiException)
    }

    override fun onFinal() {
        super.onFinal()
    }
}
