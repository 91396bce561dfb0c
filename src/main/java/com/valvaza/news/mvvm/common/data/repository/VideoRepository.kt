/*
 * Fetches the video channel list from the API service and saves each non-empty result, with the
 * time it was saved, through the cache manager. On any error it falls back to the saved list if
 * that list is recent enough. Work runs on the I/O scheduler and results arrive on the main
 * thread.
 */
package com.valvaza.news.mvvm.common.data.repository

import app.net.exception.ApiException
import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctvideo.entity.VideoChannel
import com.valvaza.news.mvvm.common.data.network.api.VideoApiService
import com.valvaza.news.mvvm.common.manager.CacheManager

class VideoRepository(videoApiService: VideoApiService,
                      cacheManager: CacheManager,
                      schedulersProvider: SchedulersProvider) : BaseRepository(schedulersProvider) {

    val videoChannelList = videoApiService.getVideoChannelList()
            .map {
                // A null or empty list leaves the saved copy and its timestamp unchanged and is
                // passed on as it is.
                if (!it.video_channels.isNullOrEmpty()) {
                    cacheManager.saveCacheToSP("video_channel_bean_json_", it.video_channels, true)
                    cacheManager.sp.putLong("video_channel_bean_time_json_", System.currentTimeMillis(), false)
                }
                it.video_channels
            }
            .onErrorReturn {
                // Fall back to the cached channel list while it is not older than the expiry time
                val cacheTime = cacheManager.sp.getLong("video_channel_bean_time_json_", 0L, false)
                // With no saved time the value read is 0, so the difference is huge and the cache
                // is skipped. A list saved 25 hours ago gives 90,000,000 ms, which is above
                // 86,400,000, so it is also skipped.
                val cache = if (System.currentTimeMillis() - cacheTime <= CHANNEL_LIST_CACHE_EXPIRED_TIME) {
                    cacheManager.getCacheFromSP("video_channel_bean_json_",
                            VideoChannel.VideoChannelsBean::class.java, List::class.java, true) as List<VideoChannel.VideoChannelsBean>?
                } else {
                    null
                }
                if (cache.isNullOrEmpty()) {
                    // A missing, stale or empty cache becomes an error for subscribers rather than
                    // an empty list.
                    throw ApiException.cacheError(null)
                } else {
                    cache
                }
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    companion object {
        // 24 × 3600 × 1000 = 86,400,000 ms, which is one day.
        private const val CHANNEL_LIST_CACHE_EXPIRED_TIME = 24 * 3600 * 1000L
    }
}
