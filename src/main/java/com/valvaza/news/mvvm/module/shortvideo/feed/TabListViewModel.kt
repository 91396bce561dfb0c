/*
 * Tab list view model that adds two entry points to ShortVideoViewModel. refreshList fetches the
 * list with refresh states, and loadTabCache starts the cache-then-network chain of
 * TabCacheObserver and TabListMoreObserver. shortVideoRepository3 is internal so those observers
 * can reach the repository.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

/**
 * 短视频列表基类viewModel
 */
open class TabListViewModel(
    internal val shortVideoRepository3: ShortVideoRepository,
    private val reportRepository4: ReportRepository
) : ShortVideoViewModel(shortVideoRepository3, reportRepository4) {

    open fun refreshList() {
        // REFRESHING is posted before the request, and TabListRefreshObserver later replaces it
        // with a REFRESH_ result state.
        mutableResult.value = Resource.withState(LoadState.REFRESHING)
        shortVideoRepository3.shortVideoList(false)
            .subscribe(TabListRefreshObserver(this, this))
    }

    /**
     * No loading state is posted here. TabCacheObserver posts one itself unless it has cached
     * items to show on a first load.
     */
    open fun loadTabCache(loadMore: Boolean) {
        shortVideoRepository3.shortVideoTabListCache()
            .subscribe(TabCacheObserver(this, loadMore, this))
    }
}
