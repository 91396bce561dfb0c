/*
 * Supplies the life page with its data as RxJava 2 Singles: head banners, grouped entrance icons,
 * a paged home feed, exchange-rate text, recommendations and icon tip counts, each fetched through
 * LifeApiService, worked on an io or network scheduler and delivered on the main thread.
 * CacheManager is the state every method shares: its language checks choose text formats and
 * built-in JSON, and its shared-preference cache stores results under keys that other methods read
 * back, such as updateBannerCache feeding banner's error path or moneyRate feeding moneyRateCache.
 * Nothing runs until a caller subscribes, except downLoadImage, which schedules its work at once.
 */
package com.valvaza.news.mvvm.common.data.repository

import androidx.core.util.Consumer
import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctlife.entity.LifeBannerEntity
import com.valvaza.news.mctlife.entity.LifeRecommendation
import com.valvaza.news.mctlife.entity.MoneyRate
import com.valvaza.news.mctutils.AppMarketChecker
import com.valvaza.news.mctutils.JsonUtils
import com.valvaza.news.mvvm.common.data.model.EntranceCard
import com.valvaza.news.mvvm.common.data.model.EntranceRsp
import com.valvaza.news.mvvm.common.data.network.api.LifeApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The constructor parameter schedulersProvider is not a property; it is passed to BaseRepository,
 * and every schedulersProvider used in the methods below is the base class member. cacheManager is
 * public, so code that holds the repository can reach the same cache and language state. lifeApi
 * stays private, and every LifeApiService request in this class goes through it.
 */
class LifeRepository(private val lifeApi: LifeApiService,
                     val cacheManager: CacheManager,
                     schedulersProvider: SchedulersProvider) : BaseRepository(schedulersProvider) {

    /**
     * Turns rate records into display strings. For Cambodian or English each record becomes one
     * compact line with two decimals, and the list is returned as is. For any other language each
     * record gets native and English names in brackets, and the lines are then joined two per
     * string with a newline. A null or empty input gives null, not an empty list, and moneyRate
     * passes that null on.
     */
    private fun wrapRateText(list: List<MoneyRate>?): List<String>? {
        // isNullOrEmpty covers both null and an empty list, so both return null here; callers get
        // null, never an empty list, for a response with no rates.
        if (list.isNullOrEmpty()) return null
        // Holds one formatted string per input record, in input order; the pairing step further
        // down reads it by position, so this order decides which rates share an entry.
        val rate = ArrayList<String>()
        // The language is checked once per call, and Cambodian and English share this branch. When
        // both checks are false the bracketed format below applies, and that includes any language
        // CacheManager reports as neither Cambodian nor English.
        if (cacheManager.isCambodia() || cacheManager.isEnglish()) {
            // Each record yields exactly one string here and none is skipped, so the result has
            // the same size as the input list.
            list.forEach {
                // Example: fromCurrencyNameKh A, rate 4100.5 and toCurrencyNameKh B give
                // 1A=4100.50B. %.2f rounds to two places, and String.format without a Locale uses
                // the default locale, so the decimal separator follows the device setting. A null
                // name prints as the text null.
                val txt = String.format(
                    "1%s=%.2f%s", it.fromCurrencyNameKh, it.rate, it.toCurrencyNameKh
                )
                // The line is added unpaired; this branch never joins two rates into one entry.
                rate.add(txt)
            }
            // Returning here skips the pairing below, so Cambodian and English callers get one
            // rate per entry, while other languages get two rates per entry.
            return rate
        }
        // Every other language: each record shows the native name with the English name in
        // brackets on both sides of the rate, and the number of decimals depends on the source
        // currency id.
        list.forEach { exchangeRate ->
            var text : String? = null
            // The ids are compared as strings, so only exact "1" or "2" match; a value such as
            // "01" falls to the four-decimal branch. Only these two source currencies are shown
            // with two decimals.
            if (exchangeRate.fromCurrencyId == "2" || exchangeRate.fromCurrencyId == "1") {
                // Example: fromCurrencyName X, fromCurrencyNameEn x, rate 4100.5, toCurrencyName Y
                // and toCurrencyNameEn y give 1X(x)=4100.50Y(y).
                text = String.format(
                    "1%s(%s)=%.2f%s(%s)",
                    exchangeRate.fromCurrencyName,
                    exchangeRate.fromCurrencyNameEn,
                    exchangeRate.rate,
                    exchangeRate.toCurrencyName,
                    exchangeRate.toCurrencyNameEn
                )

            } else {
                // Four decimals keep small rates visible: a rate of 0.000246 prints as 0.0002
                // here, where %.2f would print 0.00. A rate of 0.00004 still rounds to 0.0000.
                text = String.format(
                    "1%s(%s)=%.4f%s(%s)",
                    exchangeRate.fromCurrencyName,
                    exchangeRate.fromCurrencyNameEn,
                    exchangeRate.rate,
                    exchangeRate.toCurrencyName,
                    exchangeRate.toCurrencyNameEn
                )

            }
            // text is assigned in both branches before this point, so it is never null here, and
            // the list keeps exactly one string per record.
            rate.add(text)
        }
        // Join the rates two per line; an odd last one stands alone
        val textRate = ArrayList<String>()
        // size is the number of formatted lines, equal to the input size, since each record
        // produced one line.
        val size = rate.size
        // remainder is 0 or 1 and decides whether the last line is left without a partner.
        val remainder = size % 2
        // Even case: every even index starts a pair, and its partner at it + 1 always exists
        // because the largest even index is size - 2. Example: lines a, b, c, d give a\nb and
        // c\nd.
        if (remainder == 0) {
            (0 until size).forEach {
                if (it % 2 == 0) {
                    // The format puts a newline between the two rates, so each joined entry holds
                    // two rates on separate lines.
                    val txtRow = String.format("%s\n%s",rate[it],rate[it + 1])
                    // The even case yields size / 2 entries; 6 lines become 3 entries.
                    textRate.add(txtRow)
                }
            }
        } else {
            (0 until size).forEach {
                // Odd case: the last index, size - 1, is even, so it has to be caught here before
                // the even-index pairing, which would read rate[it + 1] past the end and throw
                // IndexOutOfBoundsException. Example: a, b, c, d, e give a\nb, c\nd and e.
                if (it == size - 1) {
                    // A lone %s returns the line unchanged, so the last entry holds one rate.
                    val txtRow = String.format("%s",rate[it])
                    // The odd case yields (size + 1) / 2 entries; 5 lines give 3 entries, the last
                    // with a single rate.
                    textRate.add(txtRow)
                } else {
                    // Odd indices are skipped because they were used as the second half of the
                    // pair that began one index earlier.
                    if (it % 2 == 0) {
                        // Joins the even line with the next one; every even index before size - 1
                        // has a partner, so this read stays in range.
                        val txtRow = String.format("%s\n%s",rate[it],rate[it + 1])
                        // Entries are added in index order, so the pairs keep the order of the
                        // input records.
                        textRate.add(txtRow)
                    }
                }
            }
        }
        // Only the bracketed path reaches this return; its list is never empty here because the
        // input had at least one record.
        return  textRate
    }



    /**
     * Emits the banner list from the network, and on any error the last cached list instead, so a
     * failed request still ends as a successful emission. It subscribes on the network scheduler
     * rather than io and delivers on the main thread.
     */
    fun banner(): Single<List<LifeBannerEntity>> {
        // data is taken from the response wrapper. If that value is null, RxJava 2 turns the null
        // mapper result into a NullPointerException, which the onErrorReturn below handles like a
        // failed request.
        val image = lifeApi.getLifeBanners().map { it.data }.onErrorReturn {
            // The key is the same text as LIFE_HEAD_BANNERS, which updateBannerCache writes, so
            // the fallback shows whatever list a caller last stored there. LifeBannerEntity and
            // List are passed as the element and container classes for reading the stored value.
            cacheManager.getCacheFromSP<List<LifeBannerEntity>>(
                "life_head_banners_", LifeBannerEntity::class.java, List::class.java, true
            )?.apply {
                // Every cached banner is marked with isCache = true, so fallback data can be told
                // apart from a fresh response, whose items are not touched. When nothing is cached
                // the elvis gives an empty list, so the Single succeeds with zero banners.
                forEach { it.isCache = true }
            } ?: listOf()
        }
        // Both the request mapping and the cache fallback run on the network scheduler; the list
        // is delivered on the main thread.
        return image.subscribeOn(schedulersProvider.network()).observeOn(schedulersProvider.mainThread())
    }

    /**
     * Unlike the other methods this starts work at once: scheduleDirect queues the runnable on the
     * network scheduler when it is called, with no subscriber involved. Disposing the returned
     * Disposable before the runnable starts cancels it. Nothing here moves the callback to the
     * main thread, so it runs on whatever thread preloadImageRes calls it from, and a caller that
     * touches views must switch threads itself.
     */
    fun downLoadImage(url: String?,pathKey : String?, callback: Consumer<String>) : Disposable{
        // There is no Rx chain around this runnable, so an exception thrown inside run goes to
        // RxJava's global error handling and never reaches the caller.
        return schedulersProvider.network().scheduleDirect(object : Runnable{
            override fun run() {
                // url and pathKey are passed through as given, null included; the third argument
                // is the same text as ICON_IMAGE_PATH in the companion, so both refer to the same
                // image location key.
                cacheManager.preloadImageRes(url,pathKey,"life_icon_image",callback)
            }
        })
    }

    /**生活页入口图标：优先读取缓存，缓存为空时按语言和渠道解析内置配置*/
    fun entranceIconCache(): Single<List<EntranceCard>> {
        // Single.just("") is only a trigger: its value is ignored, and all the work happens in map
        // after subscription on the io scheduler, so choosing and parsing the JSON stays off the
        // main thread.
        return Single.just("")
                .map<List<EntranceCard>> {
                    // Starts from the full Chinese configuration with five groups, including the
                    // recruitment entry in group 4. It stays the result for Chinese on ordinary
                    // channels, and for any language CacheManager reports as none of Chinese,
                    // English or Cambodian on ordinary channels; the branches below replace it in
                    // every other case.
                    var json = "{\t\n" +
                            "\t\"version\": 1,\n" +
                            "\t\"data\":[\n" +
                            "\t\t{\t\n" +
                            "\t\t\t\"type\": 1,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                            "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                            "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                            "\t\t\t\t\t\"title\": \"动态\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                            "\t\t\t\t\t\"title\": \"订车票\",\n" +
                            "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                            "\t\t\t\t\t\"title\": \"爆料\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                            "\t\t\t\t\t\"type\":2,\n" +
                            "\t\t\t\t\t\"pageType\":3,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                            "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"求助\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\n" +
                            "\t\t\t]\n" +
                            "\t\t\t\n" +
                            "\t\t},\n" +
                            "\t\t{   \n" +
                            "\t\t\t\"name\": \"本地商家\",\n" +
                            "\t\t\t\"type\": 2,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"美食\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"购物\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                            "\t\t\t\t\t\"title\": \"健身\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"旅行\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"医疗\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"教育\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"服务\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\n" +
                            "\t\t\t],\n" +
                            "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                            "\t\t},\n" +
                            "\t\t{\t\n" +
                            "\t\t\t\"name\": \"房地产\",\n" +
                            "\t\t\t\"type\": 3,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                            "\t\t\t\t\t\"title\": \"新房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                            "\t\t\t\t\t\"title\": \"二手房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                            "\t\t\t\t\t\"title\": \"租房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                            "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"厂房\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"仓库\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"商铺\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"土地\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\t\t\n" +
                            "\t\t\t],\n" +
                            "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                            "\t\t},\n" +
                            "\t\t{\n" +
                            "\t\t\t\"name\":\"其他\",\n" +
                            "\t\t\t\"type\": 4,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                            "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                            "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                            "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                            "\t\t\t\t\t\"title\": \"招聘\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\n" +
                            "\t\t\t]\n" +
                            "\t\t},\n" +
                            "\t\t{\n" +
                            "\t\t\t\"name\": \"城市黄页\",\n" +
                            "\t\t\t\"type\": 5,\n" +
                            "\t\t\t\"entrance\":[\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"政府\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"商户\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},\n" +
                            "\t\t\t\t{\n" +
                            "\t\t\t\t\t\"title\": \"学校\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},{\n" +
                            "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t},{\n" +
                            "\t\t\t\t\t\"title\": \"医院\",\n" +
                            "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                            "\t\t\t\t\t\"type\":1,\n" +
                            "\t\t\t\t\t\"pageType\":2,\n" +
                            "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                            "\t\t\t\t\t\"newsType\":null,\n" +
                            "\t\t\t\t\t\"newsId\": null\n" +
                            "\t\t\t\t}\n" +
                            "\t\t\t]\n" +
                            "\t\t}\n" +
                            "\t]\n" +
                            "}\t"
                    // 腾讯、百度渠道的配置不含招聘入口
                    if (cacheManager.isChinese()) {
                        // getChannel is called again for each comparison. Kotlin == on strings is
                        // equals, so a null channel fails both tests and keeps the full default;
                        // only an exact, case-sensitive match on either of the two names switches
                        // to the reduced variant.
                        if (AppMarketChecker.getChannel() == "tencent" || AppMarketChecker.getChannel() == "baidu") {
                            // Same structure, titles and links as the full Chinese JSON, except
                            // that group 4 has three entries and no recruitment entry.
                            json = "{\t\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\":[\n" +
                                    "\t\t{\t\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\t\t\"title\": \"动态\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\t\t\"title\": \"订车票\",\n" +
                                    "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\t\t\"title\": \"爆料\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                                    "\t\t\t\t\t\"type\":2,\n" +
                                    "\t\t\t\t\t\"pageType\":3,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"求助\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\n" +
                                    "\t\t\t]\n" +
                                    "\t\t\t\n" +
                                    "\t\t},\n" +
                                    "\t\t{   \n" +
                                    "\t\t\t\"name\": \"本地商家\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"美食\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"购物\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\t\t\"title\": \"健身\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"旅行\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"医疗\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"教育\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"服务\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\n" +
                                    "\t\t\t],\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t\t},\n" +
                                    "\t\t{\t\n" +
                                    "\t\t\t\"name\": \"房地产\",\n" +
                                    "\t\t\t\"type\": 3,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\t\t\"title\": \"新房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\t\t\"title\": \"二手房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\t\t\"title\": \"租房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"厂房\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"仓库\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"商铺\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"土地\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\t\n" +
                                    "\t\t\t],\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t\t},\n" +
                                    "\t\t{\n" +
                                    "\t\t\t\"name\":\"其他\",\n" +
                                    "\t\t\t\"type\": 4,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\t\t\t]\n" +
                                    "\t\t},\n" +
                                    "\t\t{\n" +
                                    "\t\t\t\"name\": \"城市黄页\",\n" +
                                    "\t\t\t\"type\": 5,\n" +
                                    "\t\t\t\"entrance\":[\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"政府\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"商户\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},\n" +
                                    "\t\t\t\t{\n" +
                                    "\t\t\t\t\t\"title\": \"学校\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},{\n" +
                                    "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t},{\n" +
                                    "\t\t\t\t\t\"title\": \"医院\",\n" +
                                    "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\t\t\"type\":1,\n" +
                                    "\t\t\t\t\t\"pageType\":2,\n" +
                                    "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                    "\t\t\t\t\t\"newsType\":null,\n" +
                                    "\t\t\t\t\t\"newsId\": null\n" +
                                    "\t\t\t\t}\n" +
                                    "\t\t\t]\n" +
                                    "\t\t}\n" +
                                    "\t]\n" +
                                    "}\t"

                        }
                    } else if (cacheManager.isEnglish()) {
                        // The test is inverted compared with the Chinese branch: the full
                        // configuration is chosen when the channel is neither name, and the
                        // reduced one otherwise. A null channel therefore selects the full English
                        // set.
                        if (AppMarketChecker.getChannel() != "tencent" && AppMarketChecker.getChannel() != "baidu") {
                            // English titles in five groups, with Yellow Page as type 5 and Job in
                            // group 4. The type 5 group is removed later by the loop below,
                            // because the language is not Chinese.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"Top-Up\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"Merchant\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"Newsfeed\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"Ticket\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"Disclosure\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"Translate\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"Rate\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"Help\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Local Merchant\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"Food\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"Entertainment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shopping\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"Exercise\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"Travel\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"Treatment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"Education\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"Service\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Real Estate\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"New House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"Used House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"Rent\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"Office\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"Factory\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"Warehouse\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shop\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"Land\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Other\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"Convenience\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"Trade\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"Discount\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                                    "\t\t\t\"title\": \"Job\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Yellow Page\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"Emergency Call\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Government\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Business\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"School\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Airlines\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Hospital\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        } else {
                            // English set for the two named channels: group 4 holds three entries
                            // and no Job entry; everything else equals the full English JSON.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"Top-Up\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"Merchant\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"Newsfeed\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"Ticket\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"Disclosure\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"Translate\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"Rate\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"Help\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Local Merchant\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"Food\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"Entertainment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shopping\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"Exercise\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"Travel\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"Treatment\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"Education\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"Service\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Real Estate\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"New House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"Used House\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"Rent\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"Office\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"Factory\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"Warehouse\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"Shop\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"Land\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Other\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"Convenience\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"Trade\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"Discount\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"Yellow Page\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"Emergency Call\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Government\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Business\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"School\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Airlines\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"Hospital\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        }
                    } else if (cacheManager.isCambodia()) {
                        // Same channel rule as the English branch: the full Cambodian set unless
                        // the channel equals one of the two names.
                        if (AppMarketChecker.getChannel() != "tencent" && AppMarketChecker.getChannel() != "baidu") {
                            // Uses the same group types, icons, links, pageType and nativeRedirect
                            // values as the full English set, so only the display text differs;
                            // its type 5 group is also removed by the loop below.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចូលលុយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"ផ្សាយហាង\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"ញូវហ្វីត\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"កក់សំបុត្រ\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"ផ្ដល់ព័ត៌មាន\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"បកប្រែ\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"អត្រាប្រាក់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"រកជំនួយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ហាងក្រុងស្រុក\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"អាហារឆ្ងាញ់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"កម្សាន្ដ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដើរផ្សារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"ហាត់ប្រាណ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"ទេសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"ព្យាបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"អប់រំ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"សេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"អចលនទ្រព្យ\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"គេហដ្ឋានថ្មី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះធ្លាប់នៅ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះជួល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"អាគារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"រោងចក្រ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"ឃ្លាំង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"ហាង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដីធ្លី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ផ្សេងៗ\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"បំរើសេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"ជំនួញ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចុះតម្លៃ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                                    "\t\t\t\"title\": \"ការងារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"យ៉េឡូផេក\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"លេខទំនាក់ទំនងបន្ទាន់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"រដ្ឋាភិបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ហាងពាណិជ្ជកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"សាលារៀន\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ក្រុមហ៊ុនអាកាសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ពេទ្យ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        } else {
                            // Cambodian set for the two named channels: the recruitment entry is
                            // absent from group 4, and everything else equals the full Cambodian
                            // JSON.
                            json = "{\n" +
                                    "\t\"version\": 1,\n" +
                                    "\t\"data\": [{\n" +
                                    "\t\t\"type\": 1,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចូលលុយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                    "\t\t\t\"title\": \"ផ្សាយហាង\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 24,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                    "\t\t\t\"title\": \"ញូវហ្វីត\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 2,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                    "\t\t\t\"title\": \"កក់សំបុត្រ\",\n" +
                                    "\t\t\t\"link\": \"https://tickets.example\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                    "\t\t\t\"title\": \"ផ្ដល់ព័ត៌មាន\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 25,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                    "\t\t\t\"title\": \"បកប្រែ\",\n" +
                                    "\t\t\t\"type\": 2,\n" +
                                    "\t\t\t\"pageType\": 3,\n" +
                                    "\t\t\t\"nativeRedirect\": 1,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                    "\t\t\t\"title\": \"អត្រាប្រាក់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                    "\t\t\t\"title\": \"រកជំនួយ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ហាងក្រុងស្រុក\",\n" +
                                    "\t\t\"type\": 2,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                    "\t\t\t\"title\": \"អាហារឆ្ងាញ់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                    "\t\t\t\"title\": \"កម្សាន្ដ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដើរផ្សារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                    "\t\t\t\"title\": \"ហាត់ប្រាណ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                    "\t\t\t\"title\": \"ទេសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                    "\t\t\t\"title\": \"ព្យាបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                    "\t\t\t\"title\": \"អប់រំ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                    "\t\t\t\"title\": \"សេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"អចលនទ្រព្យ\",\n" +
                                    "\t\t\"type\": 3,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                    "\t\t\t\"title\": \"គេហដ្ឋានថ្មី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះធ្លាប់នៅ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                    "\t\t\t\"title\": \"ផ្ទះជួល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                    "\t\t\t\"title\": \"អាគារ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                    "\t\t\t\"title\": \"រោងចក្រ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                    "\t\t\t\"title\": \"ឃ្លាំង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                    "\t\t\t\"title\": \"ហាង\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                    "\t\t\t\"title\": \"ដីធ្លី\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}],\n" +
                                    "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"ផ្សេងៗ\",\n" +
                                    "\t\t\"type\": 4,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                    "\t\t\t\"title\": \"បំរើសេវាកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                    "\t\t\t\"title\": \"ជំនួញ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                    "\t\t\t\"title\": \"បញ្ចុះតម្លៃ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}, {\n" +
                                    "\t\t\"name\": \"យ៉េឡូផេក\",\n" +
                                    "\t\t\"type\": 5,\n" +
                                    "\t\t\"entrance\": [{\n" +
                                    "\t\t\t\"title\": \"លេខទំនាក់ទំនងបន្ទាន់\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"រដ្ឋាភិបាល\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ហាងពាណិជ្ជកម្ម\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"សាលារៀន\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ក្រុមហ៊ុនអាកាសចរណ៍\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}, {\n" +
                                    "\t\t\t\"title\": \"ពេទ្យ\",\n" +
                                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                    "\t\t\t\"type\": 1,\n" +
                                    "\t\t\t\"pageType\": 2,\n" +
                                    "\t\t\t\"nativeRedirect\": 0,\n" +
                                    "\t\t\t\"newsType\": null,\n" +
                                    "\t\t\t\"newsId\": null\n" +
                                    "\t\t}]\n" +
                                    "\t}]\n" +
                                    "}"
                        }
                    } else if (AppMarketChecker.getChannel() == "tencent" || AppMarketChecker.getChannel() == "baidu") {
                        // Reached only when the language is none of the three and the channel is
                        // one of the two names; it assigns the reduced Chinese JSON, the same text
                        // as the variant chosen in the Chinese branch.
                        json = "{\t\n" +
                                "\t\"version\": 1,\n" +
                                "\t\"data\":[\n" +
                                "\t\t{\t\n" +
                                "\t\t\t\"type\": 1,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                                "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                                "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":24,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                                "\t\t\t\t\t\"title\": \"动态\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":2,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                                "\t\t\t\t\t\"title\": \"订车票\",\n" +
                                "\t\t\t\t\t\"link\": \"https://tickets.example\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                                "\t\t\t\t\t\"title\": \"爆料\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":25,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                                "\t\t\t\t\t\"type\":2,\n" +
                                "\t\t\t\t\t\"pageType\":3,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":1,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                                "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"求助\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\n" +
                                "\t\t\t]\n" +
                                "\t\t\t\n" +
                                "\t\t},\n" +
                                "\t\t{   \n" +
                                "\t\t\t\"name\": \"本地商家\",\n" +
                                "\t\t\t\"type\": 2,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"美食\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"购物\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                                "\t\t\t\t\t\"title\": \"健身\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"旅行\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"医疗\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"教育\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"服务\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\n" +
                                "\t\t\t],\n" +
                                "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                                "\t\t},\n" +
                                "\t\t{\t\n" +
                                "\t\t\t\"name\": \"房地产\",\n" +
                                "\t\t\t\"type\": 3,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                                "\t\t\t\t\t\"title\": \"新房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                                "\t\t\t\t\t\"title\": \"二手房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                                "\t\t\t\t\t\"title\": \"租房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                                "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"厂房\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"仓库\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"商铺\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"土地\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\t\n" +
                                "\t\t\t],\n" +
                                "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                                "\t\t},\n" +
                                "\t\t{\n" +
                                "\t\t\t\"name\":\"其他\",\n" +
                                "\t\t\t\"type\": 4,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                                "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                                "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                                "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\t\t\t]\n" +
                                "\t\t},\n" +
                                "\t\t{\n" +
                                "\t\t\t\"name\": \"城市黄页\",\n" +
                                "\t\t\t\"type\": 5,\n" +
                                "\t\t\t\"entrance\":[\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"政府\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"商户\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},\n" +
                                "\t\t\t\t{\n" +
                                "\t\t\t\t\t\"title\": \"学校\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},{\n" +
                                "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t},{\n" +
                                "\t\t\t\t\t\"title\": \"医院\",\n" +
                                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                                "\t\t\t\t\t\"type\":1,\n" +
                                "\t\t\t\t\t\"pageType\":2,\n" +
                                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                                "\t\t\t\t\t\"newsType\":null,\n" +
                                "\t\t\t\t\t\"newsId\": null\n" +
                                "\t\t\t\t}\n" +
                                "\t\t\t]\n" +
                                "\t\t}\n" +
                                "\t]\n" +
                                "}\t"
                    }

                    // A non-empty cached list wins over every built-in JSON, so once something is
                    // stored under this key the language and channel choice above has no effect on
                    // the result. The cast is unchecked: element types are not verified at
                    // runtime, and a missing value stays null.
                    val cacheList = cacheManager.getCacheFromSP("cache_new_life_feed_icon", EntranceCard::class.java, List::class.java, true) as MutableList<EntranceCard>?

                    if (cacheList.isNullOrEmpty()) {

                        // The JSON is parsed only when the cache is null or empty. fromJsonClass
                        // maps the whole document onto EntranceRsp, data is its group array, and
                        // the copy into a mutable list lets groups be removed while iterating. Any
                        // exception thrown here ends the Single with an error, because this map
                        // has no fallback.
                        val dataJson = JsonUtils.fromJsonClass(json, EntranceRsp::class.java).data
                                .toMutableList()

                        // Read once before the loop, so every group is filtered against the same
                        // language answer.
                        val chinese = cacheManager.isChinese()

                        // An explicit iterator is used because removing through it is the way to
                        // drop groups from the list during the loop without a
                        // ConcurrentModificationException.
                        val iter = dataJson.iterator()

                        // Walks the groups in order; the groups that remain keep their original
                        // order.
                        while (iter.hasNext()) {
                            // next holds the current group; the entrance loop below reads its type
                            // from it.
                            var next: EntranceCard
                            next = iter.next()
                            // 非中文时移除城市黄页
                            if (next.type== 5 && !chinese) {
                               // Drops the type 5 group for every language except Chinese. That
                               // covers the English and Cambodian JSON and also the Chinese JSON
                               // used for other languages, so five groups come in and four go out.
                               iter.remove()
                               // continue skips the cardType stamping below for the group that was
                               // just removed.
                               continue
                            }


                            // A group whose entrance list is null is kept but gets no stamping;
                            // run is entered only for a non-null list.
                            next.entrance?.run {
                                for (item in this) {
                                    // Copies the group type, 1 to 5 in the built-in JSON, onto
                                    // each entrance as cardType, so an entrance carries its group
                                    // with it. No cardType key exists in the JSON, so only this
                                    // step fills it, and cached lists from the else branch below
                                    // do not pass through it.
                                    item.cardType = next.type
                                }
                            }
                        }

                        // The filtered and stamped list is the last expression of the branch and
                        // so becomes the map result; it is not written to the cache here.
                        dataJson
                    } else {
                        // The cached list is returned as stored: this path does no type 5
                        // filtering and no cardType stamping.
                        cacheList
                    }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
    }

    /**
     * Requests the entrance groups from the server for the current language code and channel, then
     * hands the response to EntranceListMapper created with this repository.
     */
    fun entranceList(): Single<List<EntranceCard>> {
        // The checks run in order, so if more than one language test were true, Chinese would win
        // over English and English over Cambodian. Any other language falls back to Zh, as
        // entranceIconCache falls back to the Chinese JSON.
        val iso = when {
            cacheManager.isChinese() -> "Zh"
            cacheManager.isEnglish() -> "Us"
            cacheManager.isCambodia() -> "Km"
            else -> "Zh"
        }
        // The channel is sent exactly as getChannel returns it, the same value the channel checks
        // in entranceIconCache compare against. Mapping runs on the io scheduler and the result
        // arrives on the main thread; request errors reach the subscriber, as there is no cache
        // fallback.
        return lifeApi.getEntranceList(
            iso,
            AppMarketChecker.getChannel()
        )
            .map(EntranceListMapper(this))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * pageNum and pageSize go to the API unchanged; no cache is read or written, and errors reach
     * the subscriber. HomeFeedFlattenFunction is referenced without a constructor call, so the
     * same instance serves every page.
     */
    fun getHomeFeedList(pageNum: Int, pageSize: Int): Single<List<LifeRecommendation.CardInfo>> =
        lifeApi.getHomeFeedList(pageNum, pageSize)
            .map(HomeFeedFlattenFunction)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Reads synchronously on the calling thread. It returns 1 when nothing has been stored, the
     * same version that every built-in JSON in this class carries; updateIconEntranceVersion
     * writes the value under the same key with the same true flag.
     */
    fun iconEntranceVersion(): Int = cacheManager.sp.getInt(LIFE_ICON_ENTRANCE_VERSION, 1, true)

    /**
     * Fetches rates, formats them with wrapRateText and stores the formatted strings, not the raw
     * records, so moneyRateCache can return them later without formatting again.
     */
    fun moneyRate(): Single<List<String>?> =
        lifeApi.moneyRate().map {
            // strList is null when the response list is null or empty, and holds paired or single
            // lines depending on the language.
            val strList = wrapRateText(it)
            // The cache is written before the value is emitted. A null strList is also handed to
            // saveCacheToSP, and what that call does with null decides whether the previously
            // stored rates survive an empty response.
            cacheManager.saveCacheToSP(MONEY_RATE_JSON_CACHE, strList, true)
            // RxJava 2 does not allow map to return null, so a null strList makes the Single fail
            // with a NullPointerException instead of emitting; an empty rate response therefore
            // reaches the subscriber as an error.
            strList
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Reads back the strings moneyRate stored; Single.just("") only triggers the map, so the read
     * runs on io. The element class is String because the cache holds formatted lines, not
     * MoneyRate records. When nothing is cached the map returns null, which RxJava 2 reports as a
     * NullPointerException error.
     */
    fun moneyRateCache(): Single<List<String>?> =
        Single
            .just("")
            .map { cacheManager.getCacheFromSP(MONEY_RATE_JSON_CACHE, String::class.java, List::class.java, true) as List<String>? }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Both paths fetch the list and cache it on success; the flag only decides what a failure
     * does. With true, any error is replaced by the cached list or an empty list; with false, the
     * error reaches the subscriber.
     */
    fun recommendation(isNeedLoadCache: Boolean): Single<List<LifeRecommendation>> {
        return if (isNeedLoadCache) {
            // Path with a fallback: a failed request is answered from the cache.
            lifeApi.recommendation()
                .map {
                    // Stores the fresh list before emitting it, so the next failure on this path
                    // returns this response.
                    cacheManager.saveCacheToSP(LIFE_RECOMMENDATION_JSON_CACHE, it, true)
                    it
                }
                .onErrorReturn {
                    // When no list is cached the elvis gives an empty list, so a failed request
                    // still ends as a successful emission, possibly with no items.
                    cacheManager.getCacheFromSP(LIFE_RECOMMENDATION_JSON_CACHE, LifeRecommendation::class.java, List::class.java, true) as List<LifeRecommendation>? ?: emptyList()
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
        } else {
            // Same request and caching as above, without onErrorReturn.
            lifeApi.recommendation()
                .map {
                    // The cache is still refreshed on success, so a later call with true can fall
                    // back to this response.
                    cacheManager.saveCacheToSP(LIFE_RECOMMENDATION_JSON_CACHE, it, true)
                    it
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
        }
    }

    /**
     * Fetches icon data with getAdIcon and combines it with the given entrance cards through
     * TipCountMapper. Errors are passed to TipCountErrorFallback, built from the same cards,
     * instead of to the subscriber.
     */
    fun tipCount(entranceCards: List<EntranceCard>): Single<List<EntranceCard>> =
        lifeApi.getAdIcon()
            .map(TipCountMapper(entranceCards))
            .onErrorReturn(TipCountErrorFallback(entranceCards))
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())

    /**
     * Stores the banners synchronously on the calling thread under LIFE_HEAD_BANNERS; banner()
     * reads this key only when its request fails, and then marks each item as cached.
     */
    fun updateBannerCache(value: List<LifeBannerEntity>) {
        cacheManager.saveCacheToSP(LIFE_HEAD_BANNERS, value, true)
    }

    /**
     * Writes, on the calling thread, the version that iconEntranceVersion returns; the value is
     * stored as given, with no comparison against the one already stored.
     */
    fun updateIconEntranceVersion(version: Int) {
        cacheManager.sp.putInt(LIFE_ICON_ENTRANCE_VERSION, version, true)
    }

    /**
     * Holds the cache keys and the built-in entrance JSON per language, in a full form and in a
     * form whose name carries the channel suffix. The suffixed forms lack the recruitment entry in
     * group 4, like the reduced inline strings in entranceIconCache. The key constants are
     * private, so only this class uses them.
     */
    companion object {
        /**
         * Public, and the same text as the literal passed to preloadImageRes in downLoadImage, so
         * other classes can refer to the image location key this repository uses.
         */
        const val ICON_IMAGE_PATH = "life_icon_image"
        // Built-in entrance icon configuration used when no newer version is available
        const val ICON_VERSION_DEFAULT_KH = """{
	"version": 1,
	"data": [{
		"type": 1,
		"entrance": [{
			"icon": "R.drawable.ic_phone_replenishing",
			"title": "បញ្ចូលលុយ",
			"link": "http://portal.example:818/rechargeIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_merchants",
			"title": "ផ្សាយហាង",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 24,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_newsfeed",
			"title": "ញូវហ្វីត",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 2,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_book_bus",
			"title": "កក់សំបុត្រ",
			"link": "https://booking.example",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_disclosure",
			"title": "ផ្ដល់ព័ត៌មាន",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 25,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_translation_entrance",
			"title": "បកប្រែ",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 1,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_exchange_rate",
			"title": "អត្រាប្រាក់",
			"link": "http://portal.example:818/rate",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_help_entrance",
			"title": "រកជំនួយ",
			"link": "http://portal.example:818/askHelpIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]

	}, {
		"name": "ហាងក្រុងស្រុក",
		"type": 2,
		"entrance": [{
			"icon": "R.drawable.ic_food_entrance",
			"title": "អាហារឆ្ងាញ់",
			"link": "http://portal.example:818/typesList/1?headerText=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_entertainment_entrance",
			"title": "កម្សាន្ដ",
			"link": "http://portal.example:818/typesList/2?headerText=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shopping_entrance",
			"title": "ដើរផ្សារ",
			"link": "http://portal.example:818/typesList/4?headerText=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_fitness",
			"title": "ហាត់ប្រាណ",
			"link": "http://portal.example:818/typesList/5?headerText=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_travel_entrance",
			"title": "ទេសចរណ៍",
			"link": "http://portal.example:818/typesList/3?headerText=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_medical_entrance",
			"title": "ព្យាបាល",
			"link": "http://portal.example:818/typesList/6?headerText=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_education_entrance",
			"title": "អប់រំ",
			"link": "http://portal.example:818/typesList/7?headerText=7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_service_entrance",
			"title": "សេវាកម្ម",
			"link": "http://portal.example:818/typesList/8?headerText=8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/merchantIndex?indexType=1"
	}, {
		"name": "អចលនទ្រព្យ",
		"type": 3,
		"entrance": [{
			"icon": "R.drawable.ic_bridal_chamber",
			"title": "គេហដ្ឋានថ្មី",
			"link": "http://portal.example:818/houseTypesList/2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_resold_apartment",
			"title": "ផ្ទះធ្លាប់នៅ",
			"link": "http://portal.example:818/houseTypesList/1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_rent_house",
			"title": "ផ្ទះជួល",
			"link": "http://portal.example:818/houseTypesList/3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_office_buildings",
			"title": "អាគារ",
			"link": "http://portal.example:818/houseTypesList/4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_workshop_entrance",
			"title": "រោងចក្រ",
			"link": "http://portal.example:818/houseTypesList/5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_warehouse_entrance",
			"title": "ឃ្លាំង",
			"link": "http://portal.example:818/houseTypesList/6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shops_entrance",
			"title": "ហាង",
			"link": "http://portal.example:818/houseTypesList/7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_land_entrance",
			"title": "ដីធ្លី",
			"link": "http://portal.example:818/houseTypesList/8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/houseIndex?indexType=1"
	}, {
		"name": "ផ្សេងៗ",
		"type": 4,
		"entrance": [{
			"icon": "R.drawable.ic_convenience_service",
			"title": "បំរើសេវាកម្ម",
			"link": "http://portal.example:818/convenientIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_trading_entrance",
			"title": "ជំនួញ",
			"link": "http://portal.example:818/liveshopIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_preferential",
			"title": "បញ្ចុះតម្លៃ",
			"link": "http://portal.example:818/discountsIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_recruitment",
			"title": "ការងារ",
			"link": "http://portal.example:818/recruitIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}, {
		"name": "យ៉េឡូផេក",
		"type": 5,
		"entrance": [{
			"title": "លេខទំនាក់ទំនងបន្ទាន់",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "រដ្ឋាភិបាល",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "ហាងពាណិជ្ជកម្ម",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "សាលារៀន",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "ក្រុមហ៊ុនអាកាសចរណ៍",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "ពេទ្យ",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}]
}"""


        // 默认图标入口配置
        const val ICON_VERSION_DEFAULT_KH_TENCENT = "{\n"+
            "\t\"version\": 1,\n"+
            "\t\"data\": [{\n"+
            "\t\t\"type\": 1,\n"+
            "\t\t\"entrance\": [{\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n"+
                "\t\t\t\"title\": \"បញ្ចូលលុយ\",\n"+
                "\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n"+
                "\t\t\t\"type\": 1,\n"+
                "\t\t\t\"pageType\": 2,\n"+
                "\t\t\t\"nativeRedirect\": 0,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n"+
                "\t\t\t\"title\": \"ផ្សាយហាង\",\n"+
                "\t\t\t\"type\": 2,\n"+
                "\t\t\t\"pageType\": 3,\n"+
                "\t\t\t\"nativeRedirect\": 24,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n"+
                "\t\t\t\"title\": \"ញូវហ្វីត\",\n"+
                "\t\t\t\"type\": 2,\n"+
                "\t\t\t\"pageType\": 3,\n"+
                "\t\t\t\"nativeRedirect\": 2,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
            "\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n"+
            "\t\t\t\"title\": \"កក់សំបុត្រ\",\n"+
            "\t\t\t\"link\": \"https://tickets.example\",\n"+
            "\t\t\t\"type\": 1,\n"+
            "\t\t\t\"pageType\": 2,\n"+
            "\t\t\t\"nativeRedirect\": 0,\n"+
            "\t\t\t\"newsType\": null,\n"+
            "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n"+
                "\t\t\t\"title\": \"ផ្ដល់ព័ត៌មាន\",\n"+
                "\t\t\t\"type\": 2,\n"+
                "\t\t\t\"pageType\": 3,\n"+
                "\t\t\t\"nativeRedirect\": 25,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n"+
                "\t\t\t\"title\": \"បកប្រែ\",\n"+
                "\t\t\t\"type\": 2,\n"+
                "\t\t\t\"pageType\": 3,\n"+
                "\t\t\t\"nativeRedirect\": 1,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n"+
                "\t\t\t\"title\": \"អត្រាប្រាក់\",\n"+
                "\t\t\t\"link\": \"http://portal.example:818/rate\",\n"+
                "\t\t\t\"type\": 1,\n"+
                "\t\t\t\"pageType\": 2,\n"+
                "\t\t\t\"nativeRedirect\": 0,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}, {\n"+
                "\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n"+
                "\t\t\t\"title\": \"រកជំនួយ\",\n"+
                "\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n"+
                "\t\t\t\"type\": 1,\n"+
                "\t\t\t\"pageType\": 2,\n"+
                "\t\t\t\"nativeRedirect\": 0,\n"+
                "\t\t\t\"newsType\": null,\n"+
                "\t\t\t\"newsId\": null\n"+
            "\t\t}]\n"+
            "\n"+
            "\t}, {\n"+
                "\t\t\"name\": \"ហាងក្រុងស្រុក\",\n"+
                "\t\t\"type\": 2,\n"+
                "\t\t\"entrance\": [{\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n"+
                    "\t\t\t\"title\": \"អាហារឆ្ងាញ់\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n"+
                    "\t\t\t\"title\": \"កម្សាន្ដ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n"+
                    "\t\t\t\"title\": \"ដើរផ្សារ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n"+
                    "\t\t\t\"title\": \"ហាត់ប្រាណ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n"+
                    "\t\t\t\"title\": \"ទេសចរណ៍\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n"+
                    "\t\t\t\"title\": \"ព្យាបាល\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n"+
                    "\t\t\t\"title\": \"អប់រំ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n"+
                    "\t\t\t\"title\": \"សេវាកម្ម\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}],\n"+
                "\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n"+
            "\t}, {\n"+
                "\t\t\"name\": \"អចលនទ្រព្យ\",\n"+
                "\t\t\"type\": 3,\n"+
                "\t\t\"entrance\": [{\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n"+
                    "\t\t\t\"title\": \"គេហដ្ឋានថ្មី\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n"+
                    "\t\t\t\"title\": \"ផ្ទះធ្លាប់នៅ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n"+
                    "\t\t\t\"title\": \"ផ្ទះជួល\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n"+
                    "\t\t\t\"title\": \"អាគារ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n"+
                    "\t\t\t\"title\": \"រោងចក្រ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n"+
                    "\t\t\t\"title\": \"ឃ្លាំង\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n"+
                    "\t\t\t\"title\": \"ហាង\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n"+
                    "\t\t\t\"title\": \"ដីធ្លី\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}],\n"+
                "\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n"+
            "\t}, {\n"+
                "\t\t\"name\": \"ផ្សេងៗ\",\n"+
                "\t\t\"type\": 4,\n"+
                "\t\t\"entrance\": [{\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n"+
                    "\t\t\t\"title\": \"បំរើសេវាកម្ម\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n"+
                    "\t\t\t\"title\": \"ជំនួញ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n"+
                    "\t\t\t\"title\": \"បញ្ចុះតម្លៃ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}]\n"+
            "\t}, {\n"+
                "\t\t\"name\": \"យ៉េឡូផេក\",\n"+
                "\t\t\"type\": 5,\n"+
                "\t\t\"entrance\": [{\n"+
                    "\t\t\t\"title\": \"លេខទំនាក់ទំនងបន្ទាន់\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"title\": \"រដ្ឋាភិបាល\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"title\": \"ហាងពាណិជ្ជកម្ម\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"title\": \"សាលារៀន\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"title\": \"ក្រុមហ៊ុនអាកាសចរណ៍\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}, {\n"+
                    "\t\t\t\"title\": \"ពេទ្យ\",\n"+
                    "\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n"+
                    "\t\t\t\"type\": 1,\n"+
                    "\t\t\t\"pageType\": 2,\n"+
                    "\t\t\t\"nativeRedirect\": 0,\n"+
                    "\t\t\t\"newsType\": null,\n"+
                    "\t\t\t\"newsId\": null\n"+
                "\t\t}]\n"+
            "\t}]\n"+
        "}"

        /**
         * Built-in default entrance icon configuration, as JSON.
         */
        const val ICON_VERSION_DEFAULT_US = """{
	"version": 1,
	"data": [{
		"type": 1,
		"entrance": [{
			"icon": "R.drawable.ic_phone_replenishing",
			"title": "Top-Up",
			"link": "http://portal.example:818/rechargeIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_merchants",
			"title": "Merchant",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 24,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_newsfeed",
			"title": "Newsfeed",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 2,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_book_bus",
			"title": "Ticket",
			"link": "https://tickets.example",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_disclosure",
			"title": "Disclosure",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 25,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_translation_entrance",
			"title": "Translate",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 1,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_exchange_rate",
			"title": "Rate",
			"link": "http://portal.example:818/rate",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_help_entrance",
			"title": "Help",
			"link": "http://portal.example:818/askHelpIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]

	}, {
		"name": "Local Merchant",
		"type": 2,
		"entrance": [{
			"icon": "R.drawable.ic_food_entrance",
			"title": "Food",
			"link": "http://portal.example:818/typesList/1?headerText=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_entertainment_entrance",
			"title": "Entertainment",
			"link": "http://portal.example:818/typesList/2?headerText=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shopping_entrance",
			"title": "Shopping",
			"link": "http://portal.example:818/typesList/4?headerText=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_fitness",
			"title": "Exercise",
			"link": "http://portal.example:818/typesList/5?headerText=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_travel_entrance",
			"title": "Travel",
			"link": "http://portal.example:818/typesList/3?headerText=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_medical_entrance",
			"title": "Treatment",
			"link": "http://portal.example:818/typesList/6?headerText=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_education_entrance",
			"title": "Education",
			"link": "http://portal.example:818/typesList/7?headerText=7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_service_entrance",
			"title": "Service",
			"link": "http://portal.example:818/typesList/8?headerText=8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/merchantIndex?indexType=1"
	}, {
		"name": "Real Estate",
		"type": 3,
		"entrance": [{
			"icon": "R.drawable.ic_bridal_chamber",
			"title": "New House",
			"link": "http://portal.example:818/houseTypesList/2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_resold_apartment",
			"title": "Used House",
			"link": "http://portal.example:818/houseTypesList/1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_rent_house",
			"title": "Rent",
			"link": "http://portal.example:818/houseTypesList/3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_office_buildings",
			"title": "Office",
			"link": "http://portal.example:818/houseTypesList/4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_workshop_entrance",
			"title": "Factory",
			"link": "http://portal.example:818/houseTypesList/5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_warehouse_entrance",
			"title": "Warehouse",
			"link": "http://portal.example:818/houseTypesList/6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shops_entrance",
			"title": "Shop",
			"link": "http://portal.example:818/houseTypesList/7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_land_entrance",
			"title": "Land",
			"link": "http://portal.example:818/houseTypesList/8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/houseIndex?indexType=1"
	}, {
		"name": "Other",
		"type": 4,
		"entrance": [{
			"icon": "R.drawable.ic_convenience_service",
			"title": "Convenience",
			"link": "http://portal.example:818/convenientIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_trading_entrance",
			"title": "Trade",
			"link": "http://portal.example:818/liveshopIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_preferential",
			"title": "Discount",
			"link": "http://portal.example:818/discountsIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_recruitment",
			"title": "Job",
			"link": "http://portal.example:818/recruitIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}, {
		"name": "Yellow Page",
		"type": 5,
		"entrance": [{
			"title": "Emergency Call",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Government",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Business",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "School",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Airlines",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Hospital",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}]
}"""

        /**
         * The constant is a raw string, so the JSON needs no escaping. A "$" inside it would start a
         * string template, and a template that is not itself constant breaks the const modifier. The
         * tab indentation is part of the value because there is no trimIndent, which JSON parsing
         * ignores. The root holds a version of 1 and a data array of five groups with type 1 to 5. The
         * first group has no name and no group-level link. Only the groups of type 2 and 3 carry a
         * group link. Entrances follow two shapes: type 1 always carries a link with pageType 2 and
         * nativeRedirect 0, while type 2 has no link, pageType 3 and a nonzero nativeRedirect. Every
         * entrance sets newsType and newsId to null. An icon value is the text of a drawable reference
         * such as "R.drawable.ic_merchants", not a resource id, so whatever reads it must map the name
         * itself. The entrances of the type 5 group have no icon key at all. Top-Up and Rate point at
         * the same host and port as the group links.
         */
        // Default entrance icon configuration, as JSON.
        const val ICON_VERSION_DEFAULT_US_TENCENT = """{
	"version": 1,
	"data": [{
		"type": 1,
		"entrance": [{
			"icon": "R.drawable.ic_phone_replenishing",
			"title": "Top-Up",
			"link": "http://portal.example:818/rechargeIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_merchants",
			"title": "Merchant",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 24,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_newsfeed",
			"title": "Newsfeed",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 2,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_book_bus",
			"title": "Ticket",
			"link": "https://tickets.example",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_disclosure",
			"title": "Disclosure",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 25,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_translation_entrance",
			"title": "Translate",
			"type": 2,
			"pageType": 3,
			"nativeRedirect": 1,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_exchange_rate",
			"title": "Rate",
			"link": "http://portal.example:818/rate",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_help_entrance",
			"title": "Help",
			"link": "http://portal.example:818/askHelpIndex",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]

	}, {
		"name": "Local Merchant",
		"type": 2,
		"entrance": [{
			"icon": "R.drawable.ic_food_entrance",
			"title": "Food",
			"link": "http://portal.example:818/typesList/1?headerText=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_entertainment_entrance",
			"title": "Entertainment",
			"link": "http://portal.example:818/typesList/2?headerText=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shopping_entrance",
			"title": "Shopping",
			"link": "http://portal.example:818/typesList/4?headerText=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_fitness",
			"title": "Exercise",
			"link": "http://portal.example:818/typesList/5?headerText=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_travel_entrance",
			"title": "Travel",
			"link": "http://portal.example:818/typesList/3?headerText=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_medical_entrance",
			"title": "Treatment",
			"link": "http://portal.example:818/typesList/6?headerText=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_education_entrance",
			"title": "Education",
			"link": "http://portal.example:818/typesList/7?headerText=7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_service_entrance",
			"title": "Service",
			"link": "http://portal.example:818/typesList/8?headerText=8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/merchantIndex?indexType=1"
	}, {
		"name": "Real Estate",
		"type": 3,
		"entrance": [{
			"icon": "R.drawable.ic_bridal_chamber",
			"title": "New House",
			"link": "http://portal.example:818/houseTypesList/2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_resold_apartment",
			"title": "Used House",
			"link": "http://portal.example:818/houseTypesList/1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_rent_house",
			"title": "Rent",
			"link": "http://portal.example:818/houseTypesList/3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_office_buildings",
			"title": "Office",
			"link": "http://portal.example:818/houseTypesList/4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_workshop_entrance",
			"title": "Factory",
			"link": "http://portal.example:818/houseTypesList/5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_warehouse_entrance",
			"title": "Warehouse",
			"link": "http://portal.example:818/houseTypesList/6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_shops_entrance",
			"title": "Shop",
			"link": "http://portal.example:818/houseTypesList/7",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_land_entrance",
			"title": "Land",
			"link": "http://portal.example:818/houseTypesList/8",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}],
		"link": "http://portal.example:818/houseIndex?indexType=1"
	}, {
		"name": "Other",
		"type": 4,
		"entrance": [{
			"icon": "R.drawable.ic_convenience_service",
			"title": "Convenience",
			"link": "http://portal.example:818/convenientIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_trading_entrance",
			"title": "Trade",
			"link": "http://portal.example:818/liveshopIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"icon": "R.drawable.ic_preferential",
			"title": "Discount",
			"link": "http://portal.example:818/discountsIndex?indexType=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}, {
		"name": "Yellow Page",
		"type": 5,
		"entrance": [{
			"title": "Emergency Call",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=1",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Government",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=2",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Business",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=3",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "School",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=4",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Airlines",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=5",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}, {
			"title": "Hospital",
			"link": "http://portal.example:818/yellowPages?phoneTabIndx=6",
			"type": 1,
			"pageType": 2,
			"nativeRedirect": 0,
			"newsType": null,
			"newsId": null
		}]
	}]
}"""

        /**
         *@description 图标入口默认版本配置
         */
        const val ICON_VERSION_DEFAULT_ZH="{\t\n" +
                "\t\"version\": 1,\n" +
                "\t\"data\":[\n" +
                "\t\t{\t\n" +
                "\t\t\t\"type\": 1,\n" +
                "\t\t\t\"entrance\":[\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_phone_replenishing\",\n" +
                "\t\t\t\t\t\"title\": \"手机充值\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/rechargeIndex\",\n" +
                "\t\t\t\t\t\"type\":1,\n"+
                "\t\t\t\t\t\"pageType\":2,\n"+
                "\t\t\t\t\t\"nativeRedirect\":0,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_merchants\",\n" +
                "\t\t\t\t\t\"title\": \"商家入驻\",\n" +
                "\t\t\t\t\t\"type\":2,\n"+
                "\t\t\t\t\t\"pageType\":3,\n"+
                "\t\t\t\t\t\"nativeRedirect\":24,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_newsfeed\",\n" +
                "\t\t\t\t\t\"title\": \"动态\",\n" +
                "\t\t\t\t\t\"type\":2,\n"+
                "\t\t\t\t\t\"pageType\":3,\n"+
                "\t\t\t\t\t\"nativeRedirect\":2,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_book_bus\",\n" +
                "\t\t\t\t\t\"title\": \"订车票\",\n" +
                "\t\t\t\t\t\"link\": \"https://booking.example\",\n" +
                "\t\t\t\t\t\"type\":1,\n"+
                "\t\t\t\t\t\"pageType\":2,\n"+
                "\t\t\t\t\t\"nativeRedirect\":0,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_disclosure\",\n" +
                "\t\t\t\t\t\"title\": \"爆料\",\n" +
                "\t\t\t\t\t\"type\":2,\n"+
                "\t\t\t\t\t\"pageType\":3,\n"+
                "\t\t\t\t\t\"nativeRedirect\":25,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_translation_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"柬文翻译\",\n" +
                "\t\t\t\t\t\"type\":2,\n"+
                "\t\t\t\t\t\"pageType\":3,\n"+
                "\t\t\t\t\t\"nativeRedirect\":1,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_exchange_rate\",\n" +
                "\t\t\t\t\t\"title\": \"本地汇率\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/rate\",\n" +
                "\t\t\t\t\t\"type\":1,\n"+
                "\t\t\t\t\t\"pageType\":2,\n"+
                "\t\t\t\t\t\"nativeRedirect\":0,\n"+
                "\t\t\t\t\t\"newsType\":null,\n"+
                "\t\t\t\t\t\"newsId\": null\n"+
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_help_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"求助\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/askHelpIndex\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t}\t\n" +
                "\t\t\t]\n" +
                "\t\t\t\n" +
                "\t\t},\n" +
                "\t\t{   \n" +
                "\t\t\t\"name\": \"本地商家\",\n" +
                "\t\t\t\"type\": 2,\n" +
                "\t\t\t\"entrance\":[\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_food_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"美食\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/1?headerText=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_entertainment_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"娱乐\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/2?headerText=2\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shopping_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"购物\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/4?headerText=4\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_fitness\",\n" +
                "\t\t\t\t\t\"title\": \"健身\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/5?headerText=5\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_travel_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"旅行\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/3?headerText=3\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_medical_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"医疗\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/6?headerText=6\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_education_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"教育\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/7?headerText=7\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_service_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"服务\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/typesList/8?headerText=8\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t}\t\n" +
                "\t\t\t],\n" +
                "\t\t\t\"link\": \"http://portal.example:818/merchantIndex?indexType=1\"\n" +
                "\t\t},\n" +
                "\t\t{\t\n" +
                "\t\t\t\"name\": \"房地产\",\n" +
                "\t\t\t\"type\": 3,\n" +
                "\t\t\t\"entrance\":[\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_bridal_chamber\",\n" +
                "\t\t\t\t\t\"title\": \"新房\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/2\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_resold_apartment\",\n" +
                "\t\t\t\t\t\"title\": \"二手房\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_rent_house\",\n" +
                "\t\t\t\t\t\"title\": \"租房\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/3\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_office_buildings\",\n" +
                "\t\t\t\t\t\"title\": \"写字楼\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/4\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_workshop_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"厂房\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/5\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_warehouse_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"仓库\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/6\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_shops_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"商铺\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/7\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_land_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"土地\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/houseTypesList/8\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t}\t\t\n" +
                "\t\t\t],\n" +
                "\t\t\t\"link\": \"http://portal.example:818/houseIndex?indexType=1\"\n" +
                "\t\t},\n" +
                "\t\t{\n" +
                "\t\t\t\"name\":\"其他\",\n" +
                "\t\t\t\"type\": 4,\n" +
                "\t\t\t\"entrance\":[\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_convenience_service\",\n" +
                "\t\t\t\t\t\"title\": \"便民服务\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/convenientIndex?indexType=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_trading_entrance\",\n" +
                "\t\t\t\t\t\"title\": \"交易买卖\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/liveshopIndex?indexType=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_preferential\",\n" +
                "\t\t\t\t\t\"title\": \"商家优惠\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/discountsIndex?indexType=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"icon\": \"R.drawable.ic_recruitment\",\n" +
                "\t\t\t\t\t\"title\": \"招聘\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/recruitIndex?indexType=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t}\n" +
                "\t\t\t]\n" +
                "\t\t},\n" +
                "\t\t{\n" +
                "\t\t\t\"name\": \"城市黄页\",\n" +
                "\t\t\t\"type\": 5,\n" +
                "\t\t\t\"entrance\":[\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"title\": \"应急电话\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=1\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"title\": \"政府\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=2\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"title\": \"商户\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=3\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t{\n" +
                "\t\t\t\t\t\"title\": \"学校\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=4\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},{\n" +
                "\t\t\t\t\t\"title\": \"航空公司\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=5\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t},{\n" +
                "\t\t\t\t\t\"title\": \"医院\",\n" +
                "\t\t\t\t\t\"link\": \"http://portal.example:818/yellowPages?phoneTabIndx=6\",\n" +
                "\t\t\t\t\t\"type\":1,\n" +
                "\t\t\t\t\t\"pageType\":2,\n" +
                "\t\t\t\t\t\"nativeRedirect\":0,\n" +
                "\t\t\t\t\t\"newsType\":null,\n" +
                "\t\t\t\t\t\"newsId\": null\n" +
                "\t\t\t\t}\n" +
                "\t\t\t]\n" +
                "\t\t}\n" +
                "\t]\n" +
                "}\t"

        /** Default icon-entrance configuration, used until a newer version is loaded. */
        const val ICON_VERSION_DEFAULT_ZH_TENCENT = """{	
	"version": 1,
	"data":[
		{	
			"type": 1,
			"entrance":[
				{
					"icon": "R.drawable.ic_phone_replenishing",
					"title": "手机充值",
					"link": "http://portal.example:818/rechargeIndex",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_merchants",
					"title": "商家入驻",
					"type":2,
					"pageType":3,
					"nativeRedirect":24,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_newsfeed",
					"title": "动态",
					"type":2,
					"pageType":3,
					"nativeRedirect":2,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_book_bus",
					"title": "订车票",
					"link": "https://tickets.example",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_disclosure",
					"title": "爆料",
					"type":2,
					"pageType":3,
					"nativeRedirect":25,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_translation_entrance",
					"title": "柬文翻译",
					"type":2,
					"pageType":3,
					"nativeRedirect":1,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_exchange_rate",
					"title": "本地汇率",
					"link": "http://portal.example:818/rate",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_help_entrance",
					"title": "求助",
					"link": "http://portal.example:818/askHelpIndex",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				}	
			]
			
		},
		{   
			"name": "本地商家",
			"type": 2,
			"entrance":[
				{
					"icon": "R.drawable.ic_food_entrance",
					"title": "美食",
					"link": "http://portal.example:818/typesList/1?headerText=1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_entertainment_entrance",
					"title": "娱乐",
					"link": "http://portal.example:818/typesList/2?headerText=2",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_shopping_entrance",
					"title": "购物",
					"link": "http://portal.example:818/typesList/4?headerText=4",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_fitness",
					"title": "健身",
					"link": "http://portal.example:818/typesList/5?headerText=5",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_travel_entrance",
					"title": "旅行",
					"link": "http://portal.example:818/typesList/3?headerText=3",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_medical_entrance",
					"title": "医疗",
					"link": "http://portal.example:818/typesList/6?headerText=6",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_education_entrance",
					"title": "教育",
					"link": "http://portal.example:818/typesList/7?headerText=7",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_service_entrance",
					"title": "服务",
					"link": "http://portal.example:818/typesList/8?headerText=8",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				}	
			],
			"link": "http://portal.example:818/merchantIndex?indexType=1"
		},
		{	
			"name": "房地产",
			"type": 3,
			"entrance":[
				{
					"icon": "R.drawable.ic_bridal_chamber",
					"title": "新房",
					"link": "http://portal.example:818/houseTypesList/2",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_resold_apartment",
					"title": "二手房",
					"link": "http://portal.example:818/houseTypesList/1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_rent_house",
					"title": "租房",
					"link": "http://portal.example:818/houseTypesList/3",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_office_buildings",
					"title": "写字楼",
					"link": "http://portal.example:818/houseTypesList/4",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_workshop_entrance",
					"title": "厂房",
					"link": "http://portal.example:818/houseTypesList/5",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_warehouse_entrance",
					"title": "仓库",
					"link": "http://portal.example:818/houseTypesList/6",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_shops_entrance",
					"title": "商铺",
					"link": "http://portal.example:818/houseTypesList/7",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_land_entrance",
					"title": "土地",
					"link": "http://portal.example:818/houseTypesList/8",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				}		
			],
			"link": "http://portal.example:818/houseIndex?indexType=1"
		},
		{
			"name":"其他",
			"type": 4,
			"entrance":[
				{
					"icon": "R.drawable.ic_convenience_service",
					"title": "便民服务",
					"link": "http://portal.example:818/convenientIndex?indexType=1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_trading_entrance",
					"title": "交易买卖",
					"link": "http://portal.example:818/liveshopIndex?indexType=1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"icon": "R.drawable.ic_preferential",
					"title": "商家优惠",
					"link": "http://portal.example:818/discountsIndex?indexType=1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				}			]
		},
		{
			"name": "城市黄页",
			"type": 5,
			"entrance":[
				{
					"title": "应急电话",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=1",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"title": "政府",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=2",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"title": "商户",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=3",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},
				{
					"title": "学校",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=4",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},{
					"title": "航空公司",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=5",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				},{
					"title": "医院",
					"link": "http://portal.example:818/yellowPages?phoneTabIndx=6",
					"type":1,
					"pageType":2,
					"nativeRedirect":0,
					"newsType":null,
					"newsId": null
				}
			]
		}
	]
}	"""
        /**
         * Same text as the literal read in banner's fallback, while updateBannerCache writes with
         * this constant, so the two must stay identical for the fallback to find stored banners;
         * the trailing underscore is part of the key.
         */
        private const val LIFE_HEAD_BANNERS = "life_head_banners_"
        /**
         * Key of the int that iconEntranceVersion reads, with a default of 1, and
         * updateIconEntranceVersion writes.
         */
        private const val LIFE_ICON_ENTRANCE_VERSION = "life_icon_entrance_version"
        /**
         * Key under which recommendation() stores each successful list and from which its error
         * fallback reads.
         */
        private const val LIFE_RECOMMENDATION_JSON_CACHE = "life_recommendation_json_cache"
        /**
         * Key of the formatted rate strings that moneyRate writes and moneyRateCache reads; it
         * holds display text, not raw rate records.
         */
        private const val MONEY_RATE_JSON_CACHE = "money_rate_json_cache"
    }
}
