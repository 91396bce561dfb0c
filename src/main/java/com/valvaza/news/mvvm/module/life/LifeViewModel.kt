/*
 * Holds the life tab's banner and entrance data and starts their requests through LifeRepository.
 * Each load subscribes a callback that writes its results into the matching MutableLiveData. The
 * view model itself is passed as the DisposableOwner for those subscriptions.
 */
package com.valvaza.news.mvvm.module.life

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.repository.LifeRepository

class LifeViewModel(val repository: LifeRepository) : BaseViewModel() {
    internal val bannerLiveData = MutableLiveData<Resource<List<LifeBannerEntity>, LoadState>>()
    internal val entranceLiveData = MutableLiveData<Resource<List<EntranceCard>, LoadState>>()

    /**
     * Returns the LiveData at once; values arrive later through EntranceCacheCallback and then
     * TipCountCallback.
     */
    fun loadEntranceIcons(): LiveData<Resource<List<EntranceCard>, LoadState>> {
        repository.entranceIconCache().subscribe(EntranceCacheCallback(this, this))
        return entranceLiveData
    }

    override fun handleArguments(bundle: Bundle?) {

    }

    fun loadEntranceList() {
        repository.entranceList().subscribe(EntranceListCallback(this, this))
    }

    /**
     * Returns bannerLiveData right away; BannerLoadCallback fills it only after any image
     * downloads finish.
     */
    fun loadBanner(): LiveData<Resource<List<LifeBannerEntity>, LoadState>> {
        repository.banner().subscribe(BannerLoadCallback(this, this))

        return bannerLiveData
    }
}
