package com.valvaza.news.feature.follow.channel.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mvvm.common.data.repository.NewsRepository
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity

/**
 * 关注频道: the follow feed page by page. The first load shows the cached first page at once, then
 * the server's; the first page from the server replaces the cache.
 */
class FollowChannelViewModel(internal val newsRepository: NewsRepository) : BaseViewModel() {

    internal val listState = MutableLiveData<Resource<List<FollowChannelListEntity>, LoadState>>()

    override fun handleArguments(bundle: Bundle?) {
    }

    fun getListState(): LiveData<Resource<List<FollowChannelListEntity>, LoadState>> = listState

    fun loadData() {
        listState.value = Resource.withState(LoadState.LOADING)
        newsRepository.getFollowDataListCache().subscribe(FollowCacheCallback(this))
    }

    /**
     * Loads page pageNum: as the next page when loadMore is true, else as the first page.
     * releaseTime (the last shown item's) is not sent: the server pages by number.
     */
    fun load(pageNum: Int, releaseTime: String, loadMore: Boolean) {
        if (loadMore) {
            listState.value = Resource.withState(LoadState.LOADING_MORE)
        }
        newsRepository.getFollowDataList(pageNum)
            .subscribe(FollowListCallback(this, if (loadMore) FollowListCallback.MORE else FollowListCallback.FIRST))
    }

    fun refresh() {
        listState.value = Resource.withState(LoadState.REFRESHING)
        newsRepository.getFollowDataList(1).subscribe(FollowListCallback(this, FollowListCallback.REFRESH))
    }
}
