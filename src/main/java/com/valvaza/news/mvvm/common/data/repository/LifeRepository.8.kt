package com.valvaza.news.mvvm.common.data.repository

import com.almin.arch.repository.Repository
import app.rx.scheduler.SchedulersProvider
import androidx.core.util.Consumer
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctlife.entity.MoneyRate
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class LifeRepository(
    private val lifeApi: LifeApiService,
    private val cacheManager: CacheManager,
    schedulersProvider: SchedulersProvider
) : Repository(schedulersProvider) {

    /**
     * A null or empty list gives null rather than an empty list.
     */
    private fun wrapRateText(list: List<MoneyRate>?): List<String>? {
        if (list.isNullOrEmpty()) return null
        val rate = ArrayList<String>()
        // In Cambodia or English mode each rate uses the Kh names with two decimals and gets its
        // own row, without the pairing below.
        if (cacheManager.isCambodia || cacheManager.isEnglish) {
            list.forEach {
                val txt = String.format(
                    "1%s=%.2f%s", it.fromCurrencyNameKh, it.rate, it.toCurrencyNameKh
                )
                rate.add(txt)
            }
            return rate
        }
        list.forEach { rate1 ->
            var text : String? = null
            // Currency ids "1" and "2" show two decimals, all others four, so a rate of 0.1234
            // prints as 0.1234 rather than 0.12.
            if (rate1.fromCurrencyId == "2" || rate1.fromCurrencyId == "1") {
                text = String.format(
                    "1%s(%s)=%.2f%s(%s)",
                    rate1.fromCurrencyName,
                    rate1.fromCurrencyNameEn,
                    rate1.rate,
                    rate1.toCurrencyName,
                    rate1.toCurrencyNameEn
                )

            } else {
                text = String.format(
                    "1%s(%s)=%.4f%s(%s)",
                    rate1.fromCurrencyName,
                    rate1.fromCurrencyNameEn,
                    rate1.rate,
                    rate1.toCurrencyName,
                    rate1.toCurrencyNameEn
                )

            }
            rate.add(text)
        }
        // Join the rates two per line; an odd last one stands alone
        val textRate = ArrayList<String>()
        val size = rate.size
        val yu = size % 2
        if (yu == 0) {
            (0 until size).forEach {
                if (it % 2 == 0) {
                    val txtRow = String.format("%s\n%s",rate[it],rate[it + 1])
                    textRate.add(txtRow)
                }
            }
        } else {
            (0 until size).forEach {
                // Checking the last index first keeps an odd list from reading rate[it + 1] past
                // the end; five rates give rows "1\n2", "3\n4", "5".
                if (it == size - 1) {
                    val txtRow = String.format("%s",rate[it])
                    textRate.add(txtRow)
                } else {
                    if (it % 2 == 0) {
                        val txtRow = String.format("%s\n%s",rate[it],rate[it + 1])
                        textRate.add(txtRow)
                    }
                }
            }
        }
        return  textRate
    }



    fun banner(): Single<List<LifeBannerEntity>> {
        // A failed request falls back to the cached banners, each flagged cache = true; with no
        // cache it emits an empty list instead of the error.
        val image = lifeApi.getLifeBanners().map { it.data }.onErrorReturn {
            cacheManager.getCacheFromSP<LifeBannerEntity, List<LifeBannerEntity>>(
                "life_head_banners_", LifeBannerEntity::class.java, List::class.java, true
            )?.apply {
                forEach { it.cache = true }
            } ?: listOf()
        }
        return image.subscribeOn(schedulersProvider.network()).observeOn(schedulersProvider.mainThread())
    }

    fun downLoadImage(url: String?,pathKey : String?, callback: Consumer<String>) : Disposable{
        // Disposing the returned Disposable cancels the preload if it has not started yet.
        return schedulersProvider.network().scheduleDirect(object : Runnable{
            override fun run() {
                cacheManager.preloadImageRes(url,pathKey,"life_icon_image",callback)
            }
        })
    }
}
