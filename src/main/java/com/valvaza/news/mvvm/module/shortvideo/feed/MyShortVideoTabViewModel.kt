/*
 * Handles arguments the same way as MyShortVideoDetailViewModel, but feeds
 * ShortVideoListViewModel's mutableResult instead of videoList. Bundle keys are parsed into
 * private fields, and a JSON-encoded video becomes a one-item tempListCache in the repository.
 * Both loaders post a loading state first. They then subscribe a callback that gets this view
 * model as owner and the same loadMore flag.
 */
package com.valvaza.news.mvvm.module.shortvideo.feed

import android.os.Bundle
import app.arch.state.LoadState
import app.arch.state.Resource
import com.valvaza.news.mvvm.common.data.model.CommonModel
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository

class MyShortVideoTabViewModel(
    private val shortVideoRepository: ShortVideoRepository,
    private val reportRepository: ReportRepository
) : ShortVideoListViewModel(shortVideoRepository, reportRepository) {

    private var singleVideo = false
    private var showComment = false
    private var fromPage = 4098
    private var searchPageNum = 1
    private var searchKeyWord: String = ""

    override fun handleArguments(arguments: Bundle?) {
        // super runs before this class parses the Bundle. A null Bundle changes nothing here.
        super.handleArguments(arguments)
        loadVideoByBundle(arguments)
    }

    //解析bundle，将带入的 ShortVideo 作为单个元素的列表缓存到仓库中
    private fun loadVideoByBundle(arguments: Bundle?) {
        arguments?.run {
            singleVideo = getBoolean("is_single_video")
            showComment = getBoolean("show_comment")
            // The default matches the initializer, so a missing key keeps the value it already
            // has.
            fromPage = getInt("from_page", 4098)
            searchPageNum = getInt("search_page_index", 1)
            searchKeyWord = getString("search_keyword", "")
            val shortVideoJson = getString("short_video_object")
            val shortVideo = CommonModel.fromJson(shortVideoJson, ShortVideo::class.java)
            // A null parse result leaves the repository cache unchanged.
            if (shortVideo != null) {
                shortVideoRepository.tempListCache = listOf(shortVideo)
            }
        }
    }

    //我的视频列表
    fun loadMyVideoList(memberId: String, releaseTime: String, loadMore: Boolean) {
        // This posts LOADING_MORE when paging and LOADING otherwise. MyVideoTabListCallback later
        // overwrites it with data or a failed state.
        mutableResult.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.getMyShortVideoList(memberId, releaseTime).subscribe(MyVideoTabListCallback(this, loadMore,this))

    }

    /*查看该用户的视频列表*/
    fun loadOtherVideoList(memberId: String, releaseTime: String, loadMore: Boolean) {
        mutableResult.value = Resource.state(if (loadMore) LoadState.LOADING_MORE else LoadState.LOADING)
        shortVideoRepository.getOtherShortVideoList(memberId, releaseTime).subscribe(ShortVideoPageCallback(this, loadMore,this))
    }

    companion object

}
