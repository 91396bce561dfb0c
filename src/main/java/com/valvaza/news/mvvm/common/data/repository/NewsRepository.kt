/*
 * Fetches followed-channel and topic data from NewsApiService and keeps a local copy of the
 * followed-channel list in CacheManager under one key. saveFollowListCache writes that copy and
 * getFollowDataListCache reads it back, on the io scheduler.
 */
package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mvvm.common.data.network.api.NewsApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import com.valvaza.news.mvvm.module.news.entity.FollowChannelListEntity
import io.reactivex.Single

/**
 * @description 新闻数据仓库
 */
class NewsRepository(
        private val newsApiService: NewsApiService,
        private val cacheManager: CacheManager,
        schedulersProvider: SchedulersProvider
                    ) : BaseRepository(schedulersProvider) {

    companion object {
        //本地关注频道数据缓存key
        const val FOLLOW_CHANNEL_LIST_CACHE_KEY = "follow_channel_list"
    }

    //获取关注频道列表
    fun getFollowDataList(pageNum: Int, pageSize: Int = 15): Single<List<FollowChannelListEntity>> {
        // The service receives pageSize before pageNum, so with the default, page 2 asks for 15
        // items.
        return newsApiService.getFollowChannelData(pageSize, pageNum)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

    //获取关注频道列表缓存
    fun getFollowDataListCache():Single<List<FollowChannelListEntity>> {
        // The placeholder item only starts the chain, so the cache read in map runs on the io
        // scheduler rather than the caller's thread.
        return Single.just("")
                .map {
                    // A missing cache gives null, which becomes an empty list, because RxJava 2
                    // map may not return null.
                    cacheManager.getCacheFromSP(FOLLOW_CHANNEL_LIST_CACHE_KEY,
                            FollowChannelListEntity::class.java,
                            List::class.java,
                            true) as List<FollowChannelListEntity>?
                            ?: emptyList<FollowChannelListEntity>()
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }
    //获取话题
    fun getTopicList(): Single<List<String>> {
        return newsApiService.getTopicList()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

    //保存关注频道列表缓存
    fun saveFollowListCache(dataList:List<FollowChannelListEntity>) {
        // An empty list is never written, so it cannot replace an earlier cached list; this write
        // runs on the caller's thread.
        if (dataList.isNotEmpty()) {
            cacheManager.saveCacheToSP(FOLLOW_CHANNEL_LIST_CACHE_KEY, dataList, true)
        }
    }

}
