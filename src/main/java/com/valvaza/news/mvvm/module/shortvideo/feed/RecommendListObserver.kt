/*
 * Turns one page of recommended videos into a Resource on RecommendViewModel.mutableResult. The
 * loadMore flag chosen by loadRecommendations picks the normal or "more" variant of each state.
 * The first non-empty page is also the source of the home cache that HomeCacheObserver later
 * reads.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

/**
 * recommendList观察者
 */
class RecommendListObserver(
    private val viewModel: RecommendViewModel,
    private val loadMore: Boolean,
    disposableOwner: DisposableOwner
) : HttpResult<List<ShortVideo>>(disposableOwner) {
    override fun onSuccess(value: List<ShortVideo>) {
        super.onSuccess(value)
        // An empty page means NO_MORE when paging and EMPTY on a first load.
        if (value.isEmpty()) {
            viewModel.mutableResult.value = Resource.withValue(
                value,
                state = if (loadMore)
                    LoadState.NO_MORE
                else
                    LoadState.EMPTY
            )
        } else {
            var mResult = value
            // firstPage starts true and is set false here, so this branch runs once per view
            // model, on the first non-empty page only.
            if (viewModel.firstPage) {
                viewModel.firstPage = false
                val firstItem = value.first()
                viewModel.shortVideoRepository.updateShortVideoHomeCache(firstItem)
                // The cached item is taken out of the shown list. For example, a first page of 10
                // videos stores video 1 and shows the other 9. Later pages are shown whole.
                mResult = value.toMutableList().apply {
                    remove(firstItem)
                }
            }
            viewModel.mutableResult.value = Resource.withValue(
                mResult,
                state = if (loadMore)
                    LoadState.FINISH_MORE
                else
                    LoadState.FINISH
            )
        }
    }

    /**
     * Failure keeps no list and only sets FAILED_MORE or FAILED, so the UI decides what stays on
     * screen.
     */
    override fun onError(apiException: ApiException) {
        viewModel.mutableResult.value =
            Resource.withState(if (loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }

}
