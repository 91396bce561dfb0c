/*
 * Converts a search response into the ShortVideo list shown by SearchViewModel. A null or empty
 * data_list posts an empty list with EMPTY or NO_MORE. Otherwise each entry is mapped into a
 * ShortVideo, where fields the search result lacks get empty strings, zeros or false, and the list
 * is posted with FINISH or FINISH_MORE.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.observer.DisposableOwner
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.SearchShortVideo
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class SearchResultCallback(private val viewModel: SearchViewModel, private val loadMore: Boolean, disposableOwner: DisposableOwner)
    : HttpResult<SearchShortVideo>(disposableOwner) {

    override fun onSuccess(value: SearchShortVideo) {
        super.onSuccess(value)
        val dataList = value.data_list
        if (dataList.isNullOrEmpty()) {
            val loadState = if (loadMore) LoadState.NO_MORE else LoadState.EMPTY
            // Posts a real empty list rather than a state without data.
            viewModel.mutableResult.value = Resource.create(ArrayList(), loadState)
            return
        }
        val loadState = if (loadMore) LoadState.FINISH_MORE else LoadState.FINISH
        // Sized to dataList, so the result holds one ShortVideo per search entry, in the same
        // order.
        val videoList = ArrayList<ShortVideo>(dataList.size)
        for (e in dataList) {
            val shortVideo = ShortVideo(e.author, "", "", 0, "",
                    e.head_img_url, 0, e.is_certification, e.member_id,
                    e.member_name, e.news_id, e.news_type, e.play_count,
                    e.is_praise, e.up_count, e.release_timeStamp, e.review_count,
                    e.share_link, e.summary, e.tags, e.thumbs, e.title, "", e.video_url,
                    e.author_id, e.is_praise, false, e.shareCount)
            videoList.add(shortVideo)
        }
        viewModel.mutableResult.value = Resource.create(videoList, loadState)
    }

    override fun onNoConnectivityError() {
        //don't handler the error in base viewModel
    }

    override fun onError(apiException: ApiException) {
        // Posts FAILED or FAILED_MORE with no data.
        viewModel.mutableResult.value = Resource.withState(if (loadMore) LoadState.FAILED_MORE else LoadState.FAILED)
    }
}
