/*
 * Handles the keyword search response for MyShortVideoDetailViewModel. It converts each item in
 * data_list into a ShortVideo so the result fits the same videoList as the other loaders. Null or
 * empty data gives EMPTY, or NO_MORE when paging, together with an empty list. Data gives FINISH
 * or FINISH_MORE. Errors give FAILED or FAILED_MORE.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import app.net.observer.DisposableOwner
import app.arch.state.LoadState
import app.arch.state.Resource
import app.net.exception.ApiException
import com.valvaza.news.mvvm.common.data.model.SearchShortVideo
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.HttpResult

class SearchVideoListCallback(
    private val viewModel: MyShortVideoDetailViewModel,
    private val more: Boolean,
    owner: DisposableOwner
) : HttpResult<SearchShortVideo>(owner) {

    override fun onSuccess(value: SearchShortVideo) {
        super.onSuccess(value)
        with(viewModel) {
            val list = value.data_list
            // A null data_list counts as empty, so a successful response always delivers a
            // non-null list to videoList.
            if (list.isNullOrEmpty()) {
                val state = if (more) LoadState.NO_MORE else LoadState.EMPTY
                videoList.value = Resource.success(arrayListOf(), state)
            } else {
                val state = if (more) LoadState.FINISH_MORE else LoadState.FINISH
                // 将搜索结果转换为 ShortVideo 列表
                val videoList = list.map {
                    // The search item does not supply some positions, so these are filled with
                    // empty strings, zeros and false. is_praise is passed at two positions.
                    ShortVideo(
                            it.author,
                            "",
                            "",
                            0,
                            "",
                            it.head_img_url,
                            0,
                            it.is_certification,
                            it.member_id,
                            it.member_name,
                            it.news_id,
                            it.news_type,
                            it.play_count,
                            it.is_praise,
                            it.up_count,
                            it.release_timeStamp,
                            it.review_count,
                            it.share_link,
                            it.summary,
                            it.tags,
                            it.thumbs,
                            it.title,
                            "",
                            it.video_url,
                            it.author_id,
                            it.is_praise,
                            false,
                            it.shareCount
                    )
                }
                // This is qualified with viewModel because the local videoList above shadows the
                // view model's property inside with.
                viewModel.videoList.value = Resource.success(videoList, state)
            }
        }
    }

    override fun onError(apiException: ApiException) {
        with(viewModel) {
            val state = if (more) LoadState.FAILED_MORE else LoadState.FAILED
            videoList.value = Resource.state(state)
        }
    }

}
