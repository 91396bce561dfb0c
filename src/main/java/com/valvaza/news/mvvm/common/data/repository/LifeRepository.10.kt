package com.valvaza.news.mvvm.common.data.repository

import com.almin.arch.repository.Repository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctlife.entity.LifeRecommendation
import com.valvaza.news.mctutils.MarketChannelUtils
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single

class LifeRepository constructor(
    private val lifeApi: LifeApiService,
    private val cacheManager: CacheManager,
    schedulersProvider: SchedulersProvider
) : Repository(schedulersProvider) {

    fun entranceList(): Single<List<EntranceCard>> {
        // The checks run in this order, so Chinese wins if several flags are set; any other
        // language requests "Zh".
        val iso = when {
            cacheManager.isChinese -> "Zh"
            cacheManager.isEnglish -> "Us"
            cacheManager.isCambodia -> "Km"
            else -> "Zh"
        }
        return lifeApi.getEntranceList(
            iso,
            MarketChannelUtils.getChannelName()
        )
            .map(EntranceListMapper(this))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    fun getHomeFeedList(pageNum: Int, pageSize: Int): Single<List<LifeRecommendation.CardInfo>> =
        lifeApi.getHomeFeedList(pageNum, pageSize)
            .map(HomeFeedListMapper())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Returns 1 when no version has been stored yet.
     */
    fun iconEntranceVersion(): Int = cacheManager.sp.getInt(LIFE_ICON_ENTRANCE_VERSION, 1, true)

    fun moneyRate(): Single<List<String>?> =
        lifeApi.moneyRate().map {
            val strList = wrapRateText(it)
            // The wrapped text is cached, not the raw response, so moneyRateCache returns the same
            // display-ready strings.
            cacheManager.saveCacheToSP(MONEY_RATE_JSON_CACHE, strList, true)
            strList
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * The placeholder value only lets the preference read run on the io scheduler.
     */
    fun moneyRateCache(): Single<List<String>?> =
        Single
            .just("")
            .map { cacheManager.getCacheFromSP(MONEY_RATE_JSON_CACHE, String::class.java, List::class.java, true) as List<String>? }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    fun recommendation(isNeedLoadCache: Boolean): Single<List<LifeRecommendation>> {
        return if (isNeedLoadCache) {
            lifeApi.recommendation()
                .map {
                    // Saving before emitting keeps the cache at the last successful response.
                    cacheManager.saveCacheToSP(LIFE_RECOMMENDATION_JSON_CACHE, it, true)
                    it
                }
                .onErrorReturn {
                    // On network failure this serves the last saved recommendations, or an empty
                    // list if nothing was saved, so the subscriber never sees the error.
                    cacheManager.getCacheFromSP(LIFE_RECOMMENDATION_JSON_CACHE, LifeRecommendation::class.java, List::class.java, true) as List<LifeRecommendation>? ?: emptyList()
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
        } else {
            // Without the cache flag, network errors reach the subscriber, but a successful result
            // is still saved for later fallback calls.
            lifeApi.recommendation()
                .map {
                    cacheManager.saveCacheToSP(LIFE_RECOMMENDATION_JSON_CACHE, it, true)
                    it
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
        }
    }

    fun tipCount(entranceCards: List<EntranceCard>): Single<List<EntranceCard>> =
        lifeApi.getAdIcon()
            .map(TipCountMapper(entranceCards))
            .onErrorReturn(TipCountFallback(entranceCards))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    fun updateBannerCache(value: List<LifeBannerEntity>) {
        cacheManager.saveCacheToSP(LIFE_HEAD_BANNERS, value, true)
    }

    fun updateIconEntranceVersion(version: Int) {
        cacheManager.sp.putInt(LIFE_ICON_ENTRANCE_VERSION, version, true)
    }

    companion object {
        private const val LIFE_HEAD_BANNERS = "life_head_banners_"
        private const val LIFE_ICON_ENTRANCE_VERSION = "life_icon_entrance_version"
        private const val LIFE_RECOMMENDATION_JSON_CACHE = "life_recommendation_json_cache"
        private const val MONEY_RATE_JSON_CACHE = "money_rate_json_cache"
    }
}
