/*
 * Holds the video channel list as LiveData and starts loading it through the repository.
 */
package com.valvaza.news.mvvm.module.video

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mctvideo.entity.VideoChannel
import com.valvaza.news.mvvm.common.data.repository.VideoRepository

class VideoViewModel(private val repository: VideoRepository) : BaseViewModel() {

    internal val channelData: MutableLiveData<Result<List<VideoChannel.VideoChannelsBean>>> = MutableLiveData()

    override fun handleArguments(data: Bundle?) {}

    fun loadVideoChannels(): LiveData<Result<List<VideoChannel.VideoChannelsBean>>> {
        // Each call starts a new subscription. The ViewModel acts as the DisposableOwner, and the
        // callback later writes into channelData, so the returned LiveData fills in
        // asynchronously.
        repository.videoChannelList.subscribe(ChannelListCallback(this, this))
        return channelData
    }
}
