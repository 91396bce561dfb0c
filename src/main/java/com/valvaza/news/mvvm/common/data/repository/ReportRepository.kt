/*
 * Submits short-video complaints and loads the list of complaint reasons through ReportApiService.
 * Each call runs its request on the io scheduler and delivers results on the main thread. A reason
 * list that comes back from the network with entries is saved through CacheManager. If the request
 * or that save fails, the list is instead parsed from one of three built-in JSON strings, chosen
 * by the app language, so the caller gets a list rather than an error.
 */
package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.google.gson.reflect.TypeToken
import com.valvaza.news.mctreport.bean.ReportReasonBean
import com.valvaza.news.mctutils.JsonUtils
import com.valvaza.news.mvvm.common.data.model.ComplaintRequest
import com.valvaza.news.mvvm.common.data.network.api.ReportApiService
import com.valvaza.news.mvvm.common.manager.CacheManager
import io.reactivex.Single

class ReportRepository(
    private val reportApiService: ReportApiService,
    private val cacheManager: CacheManager,
    schedulersProvider: SchedulersProvider
) : BaseRepository(schedulersProvider) {

    /**
     * Passes the request straight to the service and returns the service's String result
     * unchanged; only the threading is added here.
     */
    fun complaintShortVideo(complaintRequest: ComplaintRequest): Single<String> {
        return reportApiService.complaint(complaintRequest)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    //投诉原因列表
    fun shortVideoComplaintReasonList(): Single<List<ReportReasonBean>> {
        // The map step comes before onErrorReturn, so an exception thrown while caching is also
        // turned into the built-in fallback list, not just a network failure.
        return reportApiService.complaintReasonList(1)
            .map {
                // An empty response is not saved and is passed on unchanged. Only an error, not an
                // empty list, switches to the fallback.
                if (it.isNotEmpty())
                    cacheManager.saveCacheToSP("complaint_reason_list_cache", it, true)
                // Returns the same list; map is used here only for the caching side effect.
                it
            }.onErrorReturn {
                // Chinese is checked first, then Cambodia, and any other language gets English. If
                // both checks were true, the Chinese list would win.
                val content = if (cacheManager.isChinese()) shortVideoComplaintJsonCH else if (cacheManager.isCambodia()) shortVideoComplaintJsonKH else shortVideoComplaintJsonEN
                // Builds the runtime type List<ReportReasonBean>, because a plain List class
                // carries no element type for the JSON parser to use.
                val type = TypeToken.getParameterized(List::class.java, ReportReasonBean::class.java).type
                // If parsing gives null or an empty list, the Single still succeeds, with an empty
                // list instead of an error.
                val list = JsonUtils.fromJsonType(content, type) as List<ReportReasonBean>?
                if (list == null || list.isEmpty()) emptyList() else list
            }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * Each fallback string holds five reasons, all with objectType 1 and an empty remark. The ids
     * differ between languages: 1–5, 6–10 and 33–37.
     */
    companion object {
        /**
         * Used when the app language is Chinese.
         */
        const val shortVideoComplaintJsonCH = "[{\n" +
                "\t\t\"id\": 1,\n" +
                "\t\t\"mainContent\": \"低俗色情\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 2,\n" +
                "\t\t\"mainContent\": \"标题党\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 3,\n" +
                "\t\t\"mainContent\": \"内容不实\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 4,\n" +
                "\t\t\"mainContent\": \"旧闻重复\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 5,\n" +
                "\t\t\"mainContent\": \"垃圾内容\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}]"

        /**
         * Used when the language is Cambodia.
         */
        const val shortVideoComplaintJsonKH = "[{\n" +
                "\t\t\"id\": 6,\n" +
                "\t\t\"mainContent\": \"សិចអាសអាភាស\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 7,\n" +
                "\t\t\"mainContent\": \"ចំណងជើងគណបក្ស\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 8,\n" +
                "\t\t\"mainContent\": \"មាតិកាមិនពិត\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 9,\n" +
                "\t\t\"mainContent\": \"ព័ត៌មានចាស់ម្តងទៀត\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 10,\n" +
                "\t\t\"mainContent\": \"សារឥតបានការ\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}]"

        /**
         * Used for every other language.
         */
        const val shortVideoComplaintJsonEN = "[{\n" +
                "\t\t\"id\": 33,\n" +
                "\t\t\"mainContent\": \"Porn\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 34,\n" +
                "\t\t\"mainContent\": \"Clickbait\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 35,\n" +
                "\t\t\"mainContent\": \"Fake news\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 36,\n" +
                "\t\t\"mainContent\": \"Old Content\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}, {\n" +
                "\t\t\"id\": 37,\n" +
                "\t\t\"mainContent\": \"Spam\",\n" +
                "\t\t\"objectType\": 1,\n" +
                "\t\t\"remark\": \"\"\n" +
                "\t}]"
    }
}
