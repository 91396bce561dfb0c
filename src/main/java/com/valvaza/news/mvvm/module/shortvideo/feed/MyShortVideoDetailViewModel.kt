/*
 * Reads the Bundle arguments into flags that callers can read but only this class can set. It also
 * stores a video, passed in as JSON, in the shared ShortVideoRepository as a one-item temporary
 * list. loadTempCache later takes that cache, from the current position onward, and puts it into
 * videoList. Each list loader first posts a LOADING or LOADING_MORE state to videoList. It then
 * subscribes a callback that replaces that state with the result or a failure state. The callback
 * gets this view model as its DisposableOwner and the same loadMore flag, so the loading state and
 * the result state match.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import android.os.Bundle
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.CommonModel
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

class MyShortVideoDetailViewModel(
    private val shortVideoRepository: ShortVideoRepository,
    private val reportRepository: ReportRepository
) : ShortVideoDetailViewModel(shortVideoRepository, reportRepository) {

    var isSingleVideo = false
        private set
    var showComment = false
        private set
    var fromPage = 4098
        private set
    var searchPageNum = 1
        private set
    var searchKeyWord: String = ""
        private set

    override fun handleArguments(arguments: Bundle?) {
        // The parent handles the arguments first, and then this class reads its own keys. With a
        // null Bundle, every field keeps its initial value and the repository cache is not
        // touched.
        super.handleArguments(arguments)
        loadVideoByBundle(arguments)
    }

    //解析bundle，将带入的 ShortVideo 作为单个元素的列表缓存到仓库中
    private fun loadVideoByBundle(arguments: Bundle?) {
        arguments?.run {
            isSingleVideo = getBoolean("is_single_video")
            showComment = getBoolean("show_comment")
            // These defaults repeat the field initializers, so a missing key leaves the value
            // unchanged.
            fromPage = getInt("from_page", 4098)
            searchPageNum = getInt("search_page_index", 1)
            searchKeyWord = getString("search_keyword", "")
            val shortVideoJson = getString("short_video_object")
            val shortVideo = CommonModel.fromJson(shortVideoJson, ShortVideo::class.java)
            // When parsing yields null, the repository's existing cache is left as it was.
            if (shortVideo != null) shortVideoRepository.tempListCache = listOf(shortVideo)
        }
    }

    //从当前 position 开始截取临时缓存列表
    override fun loadTempCache() {
        val cached = shortVideoRepository.tempListCache
        cached?.run {
            // With a position of 2 and a cached list of 5, items 2 to 4 are published with null
            // entries dropped. A position of zero or below starts from 0.
            val realPos = if (getPosition() > 0) getPosition() else 0
            val data = subList(realPos, this.size).filterNotNull()
            videoList.value = Resource.success(data, LoadState.FINISH)
        }
    }

    //我的视频列表
    fun loadMyVideoList(memberId: String, releaseTime: String, loadMore: Boolean) {
        videoList.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.getMyShortVideoList(memberId, releaseTime).subscribe(MyVideoListCallback(this, loadMore,this))
    }

    fun loadSearchVideoList(keyword: String, type: Int, pageNum: Int, loadMore: Boolean) {
        videoList.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.getVideoListBySearchKey(keyword, type, pageNum).subscribe(SearchVideoListCallback(this, loadMore,this))
    }

    /*查看该用户的视频列表*/
    fun loadOtherVideoList(memberId: String, releaseTime: String, loadMore: Boolean) {
        videoList.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.getOtherShortVideoList(memberId, releaseTime).subscribe(OtherVideoListCallback(this, loadMore,this))
    }

    companion object

}
