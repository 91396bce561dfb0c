package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mvvm.common.data.model.FavoriteShortVideo
import com.valvaza.news.mvvm.common.data.model.HistoryShortVideo
import com.valvaza.news.mvvm.common.data.model.SearchShortVideo
import com.valvaza.news.mvvm.common.data.model.ShortVideo
import com.valvaza.news.mvvm.common.data.network.api.ActionApiService
import com.valvaza.news.mvvm.common.data.network.api.ShortVideoApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single

/**
 * 短视频数据仓库. Every Single it returns runs on the io scheduler and delivers on the main thread.
 */
class ShortVideoRepository(
    private val shortVideoApiService: ShortVideoApiService,
    private val actionApiService: ActionApiService,
    private val cacheManager: CacheManager,
    schedulersProvider: SchedulersProvider
) : BaseRepository(schedulersProvider) {

    /**
     * The list a screen hands to the detail page that it opens; kept in memory only.
     */
    var tempListCache: List<ShortVideo?>? = null

    /**
     * The first video of the last recommendation page, shown at once on the next start. A video
     * with newsId -1 stands for none.
     */
    val shortVideoHomeCache: Single<ShortVideo>
        get() = sendApi {
            Single.just("").map {
                cacheManager.getCacheFromSP<ShortVideo>(SHORT_VIDEO_HOME_CACHE, ShortVideo::class.java, null, true)
                    ?: ShortVideo(newsId = -1)
            }
        }

    /**
     * True once the swipe-up guide has been shown.
     */
    val isHasShowSmoothGuide: Boolean
        get() = cacheManager.sp.getBoolean(SMOOTH_GUIDE_SHOWN, false, false)

    /**
     * True while the double-click guide was neither shown (a time) nor cancelled (-1).
     */
    val isShowDoubleClickGuide: Boolean
        get() = cacheManager.sp.getLong(DOUBLE_CLICK_GUIDE_TIME, 0L, false) == 0L

    fun updateShortVideoHomeCache(shortVideo: ShortVideo) {
        cacheManager.saveCacheToSP(SHORT_VIDEO_HOME_CACHE, shortVideo, true)
    }

    fun updateHasSmoothGuideVisible(visible: Boolean) {
        cacheManager.sp.putBoolean(SMOOTH_GUIDE_SHOWN, visible, false)
    }

    fun updateDoubleClickGuideShowTime(time: Long) {
        cacheManager.sp.putLong(DOUBLE_CLICK_GUIDE_TIME, time, false)
    }

    fun recommendationList(): Single<List<ShortVideo>> = sendApi { shortVideoApiService.recommendationList() }

    /**
     * With saveCache the page also becomes the tab's cache, read by shortVideoTabListCache.
     */
    fun shortVideoList(saveCache: Boolean): Single<List<ShortVideo>> = sendApi {
        shortVideoApiService.shortVideoList().map {
            if (saveCache) {
                cacheManager.saveCacheToSP(SHORT_VIDEO_TAB_LIST_CACHE, it, true)
            }
            it
        }
    }

    /**
     * An empty list when nothing is cached.
     */
    fun shortVideoTabListCache(): Single<List<ShortVideo>> = sendApi {
        Single.just("").map {
            cacheManager.getCacheFromSP(SHORT_VIDEO_TAB_LIST_CACHE, ShortVideo::class.java, List::class.java, true) as List<ShortVideo>?
                ?: emptyList<ShortVideo>()
        }
    }

    fun getVideoListBySearchKey(keyword: String, type: Int, pageNum: Int): Single<SearchShortVideo> =
        sendApi { shortVideoApiService.getVideoListBySearchKey(keyword, type, pageNum) }

    fun getMyShortVideoList(memberId: String, releaseTime: String): Single<List<ShortVideo>> =
        sendApi { shortVideoApiService.getMyShortVideoList(memberId, releaseTime) }

    fun getOtherShortVideoList(memberId: String, releaseTime: String): Single<List<ShortVideo>> =
        sendApi { shortVideoApiService.getOtherShortVideoList(memberId, releaseTime) }

    fun shortCollectVideoList(lastId: Long): Single<List<FavoriteShortVideo>> =
        sendApi { shortVideoApiService.shortCollectVideoList(lastId) }

    fun shortHistoryVideoList(lastId: Long): Single<List<HistoryShortVideo>> =
        sendApi { shortVideoApiService.shortHistoryVideoList(lastId) }

    fun deleteCollectVideo(ids: LongArray): Single<String> = sendApi { shortVideoApiService.deleteCollectVideo(ids) }

    fun deleteHistoryVideo(ids: LongArray): Single<String> = sendApi { shortVideoApiService.deleteHistoryVideo(ids) }

    fun praise(id: Long): Single<String> = sendApi { actionApiService.praise(id) }

    fun cancelPraise(id: Long): Single<String> = sendApi { actionApiService.cancelPraise(id) }

    fun dislikeShortVideo(id: Long): Single<String> = sendApi { actionApiService.dislikeShortVideo(id) }

    fun playShortVideo(id: Long): Single<String> = sendApi { actionApiService.playShortVideo(id) }

    fun blockAuthor(id: Long): Single<String> = sendApi { actionApiService.blockAuthor(id) }

    companion object {
        private const val SHORT_VIDEO_HOME_CACHE = "short_video_home_cache"
        private const val SHORT_VIDEO_TAB_LIST_CACHE = "short_video_tab_list_cache"
        private const val SMOOTH_GUIDE_SHOWN = "short_video_smooth_guide_shown"
        private const val DOUBLE_CLICK_GUIDE_TIME = "short_video_double_click_guide_time"
    }
}
